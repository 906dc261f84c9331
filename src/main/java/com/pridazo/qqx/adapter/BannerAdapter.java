/*
 * Shows a list of Banner entries as item_group rows, each with an image, a title and a divider,
 * and turns a tap into a routing event. Callers assign the public items list directly. Each bound
 * row gets a BannerClickListener that calls back into the static openBanner, which wraps the
 * tapped view and banner in an ActionLinkRoute and posts it on RxBus.
 */
package com.pridazo.qqx.adapter;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.pridazo.qqx.R;
import com.pridazo.qqx.bus.RxBus;
import com.pridazo.qqx.databinding.ItemGroupBinding;
import com.pridazo.qqx.event.RouteLimitEvent;
import com.pridazo.qqx.model.ActionLinkRoute;
import com.pridazo.qqx.model.Banner;
import com.pridazo.qqx.utils.android.ImageLoadUtils;

import java.util.List;

public final class BannerAdapter extends RecyclerView.Adapter {

    /**
     * Assigned from outside; getItemCount treats null as an empty list.
     */
    public List<Banner> items;

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(R.layout.item_group, parent, false);
        return new BannerViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        BannerViewHolder viewHolder = (BannerViewHolder) holder;
        ItemGroupBinding binding = (ItemGroupBinding) viewHolder.binding;
        Banner obj = items.get(position);
        if (obj != null) {
            // Hides the divider only under the last row. The else branch restores it because a
            // recycled holder may have been the last row before.
            if (position == (items.size() - 1)) {
                binding.underLine.setVisibility(View.GONE);
            } else {
                binding.underLine.setVisibility(View.VISIBLE);
            }
            ImageLoadUtils.loadImage(holder.itemView.getContext(), obj.getImage(), binding.ivFlag);
            binding.tvTitle.setText(obj.getTitle());
            viewHolder.itemView.setOnClickListener(new BannerClickListener(holder, obj));
        }
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    private static final class BannerViewHolder extends RecyclerView.ViewHolder {
        ViewDataBinding binding;

        BannerViewHolder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }
    }
    
    /**
     * Called from BannerClickListener. The route carries the row view along with the banner, so a
     * subscriber to RouteLimitEvent on the bus receives both.
     */
    static void openBanner(@NonNull RecyclerView.ViewHolder holder, Banner banner) {
        ActionLinkRoute route = new ActionLinkRoute();
        route.setView(holder.itemView);
        route.setBanner(banner);
        RxBus.post(new RouteLimitEvent(route));
    }

}
