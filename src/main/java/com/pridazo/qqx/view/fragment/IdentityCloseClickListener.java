/*
 * Click handler that closes the identity authentication screen by finishing the fragment's host
 * activity.
 */
package com.pridazo.qqx.view.fragment;

import android.view.View;

final class IdentityCloseClickListener implements View.OnClickListener {
	private final IdentityAuthenticationFragment fragment;

	IdentityCloseClickListener(IdentityAuthenticationFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View view) {
		// getActivity() returns null once the fragment is detached, so a tap arriving after that
		// would throw.
		fragment.getActivity().finish();
	}
}
