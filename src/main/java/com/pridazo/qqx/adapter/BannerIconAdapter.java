/*
 * RecyclerView adapter that shows each banner as an icon with its name and reports taps through
 * the onBannerSelected callback. The owner sets the public banners list and the callback directly.
 * Assigning banners does not refresh the view, so the owner must notify the adapter itself.
 */
package com.pridazo.qqx.adapter;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.ValueCallback;

import com.pridazo.qqx.R;
import com.pridazo.qqx.databinding.HolderIconBinding;
import com.pridazo.qqx.model.Banner;
import com.pridazo.qqx.utils.android.ImageLoadUtils;

import java.util.List;

public final class BannerIconAdapter extends RecyclerView.Adapter {
    public List<Banner> banners;
    /**
     * Must be set before any row is tapped, because the click listener calls it without a null
     * check.
     */
    public ValueCallback<Banner> onBannerSelected;

    @NonNull
    @Override public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.holder_icon, parent, false);
        return new IconViewHolder(itemView);
    }

    @Override public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        IconViewHolder iconHolder = (IconViewHolder) holder;
        HolderIconBinding binding = (HolderIconBinding) iconHolder.binding;
        Banner banner = banners.get(position);
        ImageLoadUtils.loadImage(iconHolder.itemView.getContext(), banner.getImage(), binding.imageView);
        binding.nameView.setText(banner.getName());
        // A new listener on each bind ties the click to the banner now at this position, since
        // recycled holders get rebound to other banners.
        binding.rootLayout.setOnClickListener(new BannerIconClickListener(this, banner));
    }

    @Override public final int getItemCount() {
        return banners != null ? banners.size() : 0;
    }

    private static final class IconViewHolder extends RecyclerView.ViewHolder {
        private final ViewDataBinding binding;

        public IconViewHolder(@NonNull View itemView) {
            super(itemView);
            // The binding is created once per holder and reused on every rebind.
            binding = DataBindingUtil.bind(itemView);
        }
    }
}
