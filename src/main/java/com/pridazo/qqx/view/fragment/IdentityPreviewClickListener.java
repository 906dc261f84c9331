/*
 * Click handler that asks the FaceOcrPresenter to check the camera permission for the step-one
 * icon, exactly as IdentityFaceClickListener does.
 */
package com.pridazo.qqx.view.fragment;

import android.view.View;

import com.pridazo.qqx.presenter.FaceOcrPresenter;

final class IdentityPreviewClickListener implements View.OnClickListener {
	private final IdentityAuthenticationFragment fragment;

	IdentityPreviewClickListener(IdentityAuthenticationFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View view) {
		((FaceOcrPresenter) fragment.resolvePresenter())
				.checkCameraPermission(fragment.binding.stepOneIcon);
	}
}
