/*
 * Click handler that closes the identity authentication screen by finishing the fragment's host
 * activity.
 */
package com.pridazo.qqx.view.fragment;

import android.view.View;

final class IdentityFinishClickListener implements View.OnClickListener {
	private final IdentityAuthenticationFragment fragment;

	IdentityFinishClickListener(IdentityAuthenticationFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View view) {
		fragment.getActivity().finish();
	}
}
