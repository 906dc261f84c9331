/*
 * Shows features as cards, each sized from the screen width and the feature's aspect ratio, with a
 * top-rounded image and a title. A tap builds a route from the feature and posts it on the RxBus
 * as a RouteLimitEvent, leaving navigation to subscribers. The features list is a public field the
 * owner sets and refreshes. The constructor's context is used for sizing and for image loading.
 */
package com.pridazo.qqx.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.pridazo.qqx.R;
import com.pridazo.qqx.bus.RxBus;
import com.pridazo.qqx.databinding.ItemFeatureBinding;
import com.pridazo.qqx.event.RouteLimitEvent;
import com.pridazo.qqx.model.ActionLinkRoute;
import com.pridazo.qqx.model.Banner;
import com.pridazo.qqx.utils.android.AppVersionUtils;
import com.pridazo.qqx.utils.android.DensityUtils;
import com.pridazo.qqx.utils.android.ImageLoadUtils;

import java.util.List;

public final class FeatureAdapter extends RecyclerView.Adapter {
    public List<Banner> features;
    Context context = null;

    public FeatureAdapter(Context context) {
        this.context = context;
    }

    @NonNull
    @Override public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_feature,
                parent, false);
        return new FeatureViewHolder(itemView);
    }

    @Override public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        FeatureViewHolder featureHolder = (FeatureViewHolder) holder;
        ItemFeatureBinding binding = (ItemFeatureBinding) featureHolder.binding;
        Banner feature = features.get(position);
        int screenWidth = AppVersionUtils.getScreenWidth(context);
        // Each card is half of the screen width less 40dp. For example, on a 1080px screen where
        // 40dp is 120px, a card is (1080 - 120) / 2 = 480px wide.
        int width = (screenWidth - DensityUtils.dpToPx(context, 40f)) / 2;
        // Height follows the feature's width-to-height ratio and is truncated to an int: a 480px
        // card with ratio 1.5 becomes 480 / 1.5 = 320px tall.
        int height = (int) ((float) width / feature.getRatio());
        ViewGroup.LayoutParams layoutParams = binding.ivTrip.getLayoutParams();
        layoutParams.width = width;
        layoutParams.height = height;
        // Setting the params back requests a new layout, so the new size also applies to a
        // recycled holder.
        binding.ivTrip.setLayoutParams(layoutParams);
        // Only the top corners are rounded, with radius 8, so the image meets the title below it
        // with square corners.
        ImageLoadUtils.loadTransformedImage(context, feature.getImage(), binding.ivTrip, 8, jp.wasabeef.glide.transformations.RoundedCornersTransformation.CornerType.TOP);
        binding.tvTripTitle.setText(feature.getTitle());
        featureHolder.itemView.setOnClickListener(new FeatureClickListener(feature));
    }

    /**
     * The route carries the banner but no position, unlike TravelArticleAdapter, which also sets a
     * 1-based position.
     */
    final static void openFeature(Banner feature) {
        ActionLinkRoute linkRoute = new ActionLinkRoute();
        linkRoute.setBanner(feature);
        RxBus.post(new RouteLimitEvent(linkRoute));
    }

    @Override public final int getItemCount() {
        return features == null ? 0 : features.size();
    }

    final static class FeatureViewHolder extends RecyclerView.ViewHolder {
        ViewDataBinding binding;

        FeatureViewHolder(View itemView) {
            super(itemView);
            this.binding = DataBindingUtil.bind(itemView);
        }
    }
}
