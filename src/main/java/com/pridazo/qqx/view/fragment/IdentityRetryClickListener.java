package com.pridazo.qqx.view.fragment;

import android.view.View;

final class IdentityRetryClickListener implements View.OnClickListener {
	private final IdentityAuthenticationFragment fragment;

	IdentityRetryClickListener(IdentityAuthenticationFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View view) {
		// Opens the identity info page; this does not repeat the verification.
		fragment.navigator.openIdentityInfo(fragment.getContext());
	}
}
