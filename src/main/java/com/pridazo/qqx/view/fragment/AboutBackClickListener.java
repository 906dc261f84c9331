/*
 * Shared stateless click handler; its single INSTANCE forwards every tap to AboutFragment's static
 * onBackClick.
 */
package com.pridazo.qqx.view.fragment;

import android.view.View;

final class AboutBackClickListener implements View.OnClickListener {
	static final View.OnClickListener INSTANCE = new AboutBackClickListener();

	private AboutBackClickListener() {
	}

	@Override
	public void onClick(View view) {
		AboutFragment.onBackClick();
	}
}
