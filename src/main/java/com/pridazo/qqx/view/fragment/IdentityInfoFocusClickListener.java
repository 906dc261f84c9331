package com.pridazo.qqx.view.fragment;

import android.view.View;

final class IdentityInfoFocusClickListener implements View.OnClickListener {
	private final IdentityInfoFragment fragment;

	IdentityInfoFocusClickListener(IdentityInfoFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View view) {
		// The input must be made focusable before requestFocus, or the request is refused.
		fragment.binding.layoutName.etInput.setFocusable(true);
		fragment.binding.layoutName.etInput.setFocusableInTouchMode(true);
		fragment.binding.layoutName.etInput.requestFocus();
	}
}
