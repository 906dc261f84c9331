/*
 * Click handler that sends the typed name, an ID card number and the logged-in user's phone to the
 * IdentityVerifyPresenter for validation.
 */
package com.pridazo.qqx.view.fragment;

import android.text.TextUtils;
import android.view.View;

import com.pridazo.qqx.presenter.IdentityVerifyPresenter;

final class IdentityInfoSubmitClickListener implements View.OnClickListener {
	private final IdentityInfoFragment fragment;

	IdentityInfoSubmitClickListener(IdentityInfoFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View v) {
		// An ID number already held in idCardInfo takes priority over the typed ID field. The
		// typed field is used only when idCardInfo is null or its number is empty.
		if (fragment.idCardInfo != null && !TextUtils.isEmpty(fragment.idCardInfo.getIdCardNumber())) {
			((IdentityVerifyPresenter) fragment.resolvePresenter())
					.validateInput(fragment.binding.nameInput.input.getText(),
							fragment.idCardInfo.getIdCardNumber(), fragment.userManager.getPhone());
		} else {
			((IdentityVerifyPresenter) fragment.resolvePresenter())
					.validateInput(fragment.binding.nameInput.input.getText(),
							fragment.binding.idCardInput.input.getText(), fragment.userManager.getPhone());
		}
	}
}
