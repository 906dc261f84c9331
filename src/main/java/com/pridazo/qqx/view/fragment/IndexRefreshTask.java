/*
 * Task that asks the fragment's IndexPresenter to load the index data again; IndexRefreshListener
 * posts it after a pull-to-refresh.
 */
package com.pridazo.qqx.view.fragment;

import com.pridazo.qqx.presenter.IndexPresenter;

final class IndexRefreshTask implements Runnable {
	private final IndexFragment fragment;

	IndexRefreshTask(IndexFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void run() {
		((IndexPresenter) fragment.resolvePresenter()).loadIndexData();
	}
}
