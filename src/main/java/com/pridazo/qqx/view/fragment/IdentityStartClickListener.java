/*
 * Click handler that calls start on the timer held by the fragment; each tap calls it again.
 */
package com.pridazo.qqx.view.fragment;

import android.view.View;

final class IdentityStartClickListener implements View.OnClickListener {
	private final IdentityAuthenticationFragment fragment;

	IdentityStartClickListener(IdentityAuthenticationFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View view) {
		fragment.timer.start();
	}
}
