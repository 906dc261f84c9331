/*
 * Click handler that asks the FaceOcrPresenter to create a verify order, passing the step-one icon
 * view; no step-order checks are made here.
 */
package com.pridazo.qqx.view.fragment;

import android.view.View;

import com.pridazo.qqx.presenter.FaceOcrPresenter;

final class IdentityUploadClickListener implements View.OnClickListener {
	private final IdentityAuthenticationFragment fragment;

	IdentityUploadClickListener(IdentityAuthenticationFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View view) {
		((FaceOcrPresenter) fragment.resolvePresenter())
				.createVerifyOrder(fragment.binding.stepOneIcon);
	}
}
