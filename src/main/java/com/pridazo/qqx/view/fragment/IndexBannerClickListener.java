/*
 * Click handler that builds a url-action Banner from the adapter's current item, taking the item's
 * login flag and its more link. It posts the banner on RxBus in a route event with event id
 * 1003029 and the clicked row's item view.
 */
package com.pridazo.qqx.view.fragment;

import android.view.View;

import com.pridazo.qqx.bus.RxBus;
import com.pridazo.qqx.event.RouteLimitEvent;
import com.pridazo.qqx.model.ActionLinkRoute;
import com.pridazo.qqx.model.Banner;

final class IndexBannerClickListener implements View.OnClickListener {
	private final IndexFragment.IndexAdapter holder;
	private final IndexFragment.IndexViewHolder viewHolder;

	IndexBannerClickListener(IndexFragment.IndexAdapter holder, IndexFragment.IndexViewHolder viewHolder) {
		this.holder = holder;
		this.viewHolder = viewHolder;
	}

	@Override
	public void onClick(View v) {
		ActionLinkRoute actionLinkRoute = new ActionLinkRoute();
		Banner banner = new Banner();
		// holder.item is read at click time. No login check is made here; the item's flag travels
		// on the banner instead.
		banner.setLogin(holder.item.getIsLogin());
		banner.setAction("url");
		banner.setLink(holder.item.getMore());
		actionLinkRoute.setEventId("1003029");
		actionLinkRoute.setView(viewHolder.itemView);
		actionLinkRoute.setBanner(banner);
		RxBus.post(new RouteLimitEvent(actionLinkRoute));
	}
}
