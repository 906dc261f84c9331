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
		// A disabled fragment routes every tap to onDisabledClick. Otherwise steps one and two
		// must be done first.
		if (fragment.enabled) {
			if (fragment.firstStepDone && fragment.secondStepDone) {
				if (!fragment.thirdStepDone) {
					// The OCR button is disabled before the order is created, so another tap on it
					// can't start a second one.
					fragment.binding.btnOcr.setEnabled(false);
					((FaceOcrPresenter) fragment.resolvePresenter())
							.createIdCardOrder(fragment.binding.btnOcr);
				} else {
					ToastUtils.show(0, "人脸已完成认证，请完成下一步操作");
				}
			} else {
				// 否则就提示必须完成认证。
				ToastUtils.show(1, "请按照顺序完成认证");
			}
		} else {
			fragment.onDisabledClick();
		}
	}
}
