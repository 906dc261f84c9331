/*
 * Click handler that hands its stored task to the adapter's static performAction each time it is
 * tapped.
 */
package com.pridazo.qqx.view.fragment;

import android.view.View;

final class IndexRunnableClickListener implements View.OnClickListener {
	private final Runnable runnable;

	IndexRunnableClickListener(Runnable runnable) {
		this.runnable = runnable;
	}

	@Override
	public void onClick(View v) {
		IndexFragment.IndexAdapter.performAction(runnable);
	}
}
