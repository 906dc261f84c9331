/*
 * Re-evaluates the confirm button each time the watched compound button changes state. Confirm is
 * enabled only when the name has 1 to 10 characters, the ID card field has 15 to 18 characters,
 * and the agreement box is checked.
 */
package com.pridazo.qqx.view.fragment;

import android.text.TextUtils;
import android.widget.CompoundButton;

final class IdentityInfoCheckedListener implements CompoundButton.OnCheckedChangeListener {
	private final IdentityInfoFragment fragment;

	IdentityInfoCheckedListener(IdentityInfoFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
		if (TextUtils.isEmpty(fragment.binding.nameInput.input.getText()) && fragment.binding.nameInput.input.getText().length() > 10) {
			fragment.showToast(1, "请输入正确的本人真实姓名");
		}
		if (!TextUtils.isEmpty(fragment.binding.nameInput.input.getText()) && fragment.binding.nameInput.input.getText().length() <= 10
				&& !TextUtils.isEmpty(fragment.binding.idCardInput.input.getText())
				&& fragment.binding.idCardInput.input.length() >= 15 && fragment.binding.idCardInput.input.length() <= 18) {
			// The checkbox state is read from the binding, not from the isChecked argument, so
			// every trigger gives the same result. Example: a 2-character name, an 18-character ID
			// and a checked box enable confirm; a 14-character ID disables it.
			if (fragment.binding.agreementCheckBox.isChecked()) {
				fragment.binding.confirmButton.setEnabled(true);
			} else {
				fragment.binding.confirmButton.setEnabled(false);
			}
		} else {
			fragment.binding.confirmButton.setEnabled(false);
		}
	}
}
