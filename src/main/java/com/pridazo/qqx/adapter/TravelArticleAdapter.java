/*
 * Lists travel articles with image, title and time. A tap becomes a route event on the RxBus, or a
 * toast when the article has no URL. Each row binds an ArticleClickListener, which calls the
 * static openArticle with the article and its position. The articles list is a public field the
 * owner sets and refreshes.
 */
package com.pridazo.qqx.adapter;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.pridazo.qqx.R;
import com.pridazo.qqx.bus.RxBus;
import com.pridazo.qqx.databinding.ItemTravelArticleBinding;
import com.pridazo.qqx.event.RouteLimitEvent;
import com.pridazo.qqx.model.ActionLinkRoute;
import com.pridazo.qqx.model.Banner;
import com.pridazo.qqx.model.TravelArticle;
import com.pridazo.qqx.utils.android.ImageLoadUtils;
import com.pridazo.qqx.utils.android.ToastUtils;

import java.util.List;

public final class TravelArticleAdapter extends RecyclerView.Adapter {
    public List<TravelArticle> articles;

    @NonNull
    @Override public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_travel_article,
                parent, false);
        return new ArticleViewHolder(itemView);
    }

    @Override public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ArticleViewHolder articleHolder = (ArticleViewHolder) holder;
        ItemTravelArticleBinding binding = (ItemTravelArticleBinding) articleHolder.binding;
        TravelArticle article = articles.get(position);
        if (article != null) {
            // The first row hides its underline with INVISIBLE, which keeps the line's space so
            // rows stay the same height; every other row shows it.
            if (position == 0)
                binding.underLine.setVisibility(View.INVISIBLE);
            else binding.underLine.setVisibility(View.VISIBLE);
            ImageLoadUtils.loadImage(articleHolder.itemView.getContext(), article.getImg(), binding.ivArticle);
            binding.tvTitle.setText(article.getTitle());
            binding.tvDate.setText(article.getTime());
            articleHolder.itemView.setOnClickListener(new ArticleClickListener(article, position));
        }
    }

    final static void openArticle(TravelArticle article, int position) {
        // Articles with a null or empty URL only show a toast saying the article has been taken
        // down.
        if (!TextUtils.isEmpty(article.getUrl())) {
            // Wrapping the link and login flag in a Banner lets the route handle the article like
            // any other banner link.
            Banner banner = new Banner();
            banner.setLink(article.getUrl());
            banner.setLogin(article.getLogin());
            ActionLinkRoute linkRoute = new ActionLinkRoute();
            // The position is stored 1-based as a string: the third row, position 2, is sent as
            // "3".
            linkRoute.setPosition(String.valueOf(position + 1));
            linkRoute.setBanner(banner);
            RxBus.post(new RouteLimitEvent(linkRoute));
        } else {
            ToastUtils.show(1, "该文章已下架");
        }
    }

    @Override public final int getItemCount() {
        return articles == null ? 0 : articles.size();
    }

    final static class ArticleViewHolder extends RecyclerView.ViewHolder {
        ViewDataBinding binding;

        ArticleViewHolder(View itemView) {
            super(itemView);
            this.binding = DataBindingUtil.bind(itemView);
        }
    }
}
