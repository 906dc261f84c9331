/*
 * Click handler that asks the fragment's FaceOcrPresenter to check the camera permission, passing
 * the step-one icon view; the presenter decides what follows.
 */
package com.pridazo.qqx.view.fragment;

import android.view.View;

import com.pridazo.qqx.presenter.FaceOcrPresenter;

final class IdentityFaceClickListener implements View.OnClickListener {
	private final IdentityAuthenticationFragment fragment;

	IdentityFaceClickListener(IdentityAuthenticationFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View view) {
		((FaceOcrPresenter) fragment.resolvePresenter())
				.checkCameraPermission(fragment.binding.stepOneIcon);
	}
}
