/*
 * Click handler that opens a web page through the navigator, using the app config string at index
 * 2 as the address.
 */
package com.pridazo.qqx.view.fragment;

import android.view.View;

final class IdentityInfoPickClickListener implements View.OnClickListener {
	private final IdentityInfoFragment fragment;

	IdentityInfoPickClickListener(IdentityInfoFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View v) {
		fragment.navigator.openWebPage(fragment.getContext(),
				fragment.appConfig.getStringByIndex(2));
	}
}
