/*
 * Click handler that asks the FaceOcrPresenter to create an ID card order for the step-three icon
 * directly, without the step-order checks the next-step handler applies.
 */
package com.pridazo.qqx.view.fragment;

import android.view.View;

import com.pridazo.qqx.presenter.FaceOcrPresenter;

final class IdentityOcrClickListener implements View.OnClickListener {
	private final IdentityAuthenticationFragment fragment;

	IdentityOcrClickListener(IdentityAuthenticationFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View view) {
		((FaceOcrPresenter) fragment.resolvePresenter())
				.createIdCardOrder(fragment.binding.stepThreeIcon);
	}
}
