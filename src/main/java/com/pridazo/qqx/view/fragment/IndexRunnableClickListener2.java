/*
 * Click handler like IndexRunnableClickListener, but it hands its stored task to the adapter's
 * static executeAction instead.
 */
package com.pridazo.qqx.view.fragment;

import android.view.View;

final class IndexRunnableClickListener2 implements View.OnClickListener {
	private final Runnable runnable;

	IndexRunnableClickListener2(Runnable runnable) {
		this.runnable = runnable;
	}

	@Override
	public void onClick(View v) {
		IndexFragment.IndexAdapter.executeAction(runnable);
	}
}
