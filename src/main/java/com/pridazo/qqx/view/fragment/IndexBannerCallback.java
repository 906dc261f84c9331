/*
 * Banner callback that posts a route event on RxBus for a logged-in user. The event carries the
 * banner, is marked as logged in and uses event id 1003690. For other users it shows the
 * fragment's login dialog and posts nothing.
 */
package com.pridazo.qqx.view.fragment;

import android.webkit.ValueCallback;

import com.pridazo.qqx.bus.RxBus;
import com.pridazo.qqx.event.RouteLimitEvent;
import com.pridazo.qqx.model.ActionLinkRoute;
import com.pridazo.qqx.model.Banner;

final class IndexBannerCallback implements ValueCallback<Banner> {
	private final IndexFragment.IndexAdapter holder;

	IndexBannerCallback(IndexFragment.IndexAdapter holder) {
		this.holder = holder;
	}

	@Override
	public void onReceiveValue(Banner banner) {
		// Login state is read when the callback fires, not when it was created.
		boolean isLogin = holder.fragment.userManager.isLoggedIn();
		if (isLogin) {
			ActionLinkRoute actionLinkRoute = new ActionLinkRoute();
			actionLinkRoute.setEventId("1003690");
			actionLinkRoute.setLogin(true);
			actionLinkRoute.setBanner(banner);
			RxBus.post(new RouteLimitEvent(actionLinkRoute));
		} else {
			holder.fragment.showLoginDialog();
		}
	}
}
