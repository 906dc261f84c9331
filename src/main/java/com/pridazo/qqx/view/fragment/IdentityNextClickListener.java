/*
 * Click handler for the face step. It enforces the order of steps: authorization first, then the
 * front and back steps, and only then does it ask the FaceOcrPresenter to create an ID card order.
 */
package com.pridazo.qqx.view.fragment;

import android.view.View;

import com.pridazo.qqx.presenter.FaceOcrPresenter;
import com.pridazo.qqx.utils.android.ToastUtils;

final class IdentityNextClickListener implements View.OnClickListener {
	private final IdentityAuthenticationFragment fragment;

	IdentityNextClickListener(IdentityAuthenticationFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View view) {
		// Before authorization every tap requests it. Otherwise the front and back steps must be
		// done first.
		if (fragment.isAuthorized) {
			if (fragment.frontDone && fragment.backDone) {
				if (!fragment.thirdStepDone) {
					// The icon is disabled before the request so repeated taps cannot start a
					// second order; nothing in this handler turns it back on.
					fragment.binding.stepThreeIcon.setEnabled(false);
					((FaceOcrPresenter) fragment.resolvePresenter())
							.createIdCardOrder(fragment.binding.stepThreeIcon);
				} else {
					// Once the third step is marked done, taps only show this notice and create no
					// new order.
					ToastUtils.show(0, "人脸已完成认证，请完成下一步操作");
				}
			} else {
				// 否则就提示必须完成认证。
				ToastUtils.show(1, "请按照顺序完成认证");
			}
		} else {
			fragment.requestAuthorization();
		}
	}
}
