/*
 * Shared stateless click handler; its single INSTANCE forwards every tap to
 * IdentityAuthenticationFragment's static onNoopClick.
 */
package com.pridazo.qqx.view.fragment;

import android.view.View;

final class IdentityNoopClickListener implements View.OnClickListener {
	static final View.OnClickListener INSTANCE = new IdentityNoopClickListener();

	private IdentityNoopClickListener() {
	}

	@Override
	public void onClick(View view) {
		IdentityAuthenticationFragment.onNoopClick();
	}
}
