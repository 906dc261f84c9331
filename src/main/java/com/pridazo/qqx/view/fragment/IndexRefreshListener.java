/*
 * Pull-to-refresh handler that posts IndexRefreshTask on the refresh layout with a 2000 ms delay,
 * so the reload starts two seconds after the gesture.
 */
package com.pridazo.qqx.view.fragment;

import android.support.v4.widget.SwipeRefreshLayout;

final class IndexRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
	private final IndexFragment fragment;

	IndexRefreshListener(IndexFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onRefresh() {
		fragment.refreshLayout.postDelayed(new IndexRefreshTask(fragment), 2000);
	}
}
