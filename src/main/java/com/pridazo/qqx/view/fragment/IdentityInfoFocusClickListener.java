/*
 * Click handler that puts the cursor in the name input. Both focusable flags are set first because
 * requestFocus does nothing on a view that cannot take focus.
 */
package com.pridazo.qqx.view.fragment;

import android.view.View;

final class IdentityInfoFocusClickListener implements View.OnClickListener {
	private final IdentityInfoFragment fragment;

	IdentityInfoFocusClickListener(IdentityInfoFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View view) {
		fragment.binding.nameInput.input.setFocusable(true);
		fragment.binding.nameInput.input.setFocusableInTouchMode(true);
		fragment.binding.nameInput.input.requestFocus();
	}
}
