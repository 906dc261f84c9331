/*
 * Toggles a credentials detail screen between showing the real name and number in full and showing
 * them masked through TextMasker. It reads and writes the fragment's credentials, numberVisible
 * flag and binding views directly. The flag, the switch icon and the shown text therefore change
 * together on each tap.
 */
package com.pridazo.qqx.view.fragment;

import android.text.TextUtils;
import android.view.View;

import com.pridazo.qqx.R;
import com.pridazo.qqx.utils.common.TextMasker;

final class CredentialsDetailClickListener implements View.OnClickListener {
    private final CredentialsDetailFragment fragment;

    @Override
    public final void onClick(View view) {
        // When no credentials are loaded, the tap changes nothing, not even the flag or the icon.
        if (this.fragment.credentials != null) {
            // When numberVisible is false, this tap sets it and writes the unmasked values.
            // Otherwise it clears it and writes masked ones.
            if (!this.fragment.numberVisible) {
                this.fragment.numberVisible = true;
                this.fragment.binding.ivNumberSwitch.setImageResource(R.drawable.icon_number_show_flag);
                this.fragment.binding.tvRealName.setText(this.fragment.credentials.getRealName());
                // A null or empty number leaves tvNumber as it was; only the flag, icon and name
                // change.
                if (!TextUtils.isEmpty(this.fragment.credentials.getNumber())) {
                    this.fragment.binding.tvNumber.setText(this.fragment.credentials.getNumber());
                    return;
                }
                return;
            }
            this.fragment.numberVisible = false;
            this.fragment.binding.ivNumberSwitch.setImageResource(R.drawable.icon_number_close_flag);
            // Masked text is always recomputed from the stored credentials, so the views are never
            // read back to get the original values.
            this.fragment.binding.tvRealName.setText(TextMasker.mask(this.fragment.credentials.getRealName()));
            if (!TextUtils.isEmpty(this.fragment.credentials.getNumber())) {
                this.fragment.binding.tvNumber.setText(TextMasker.mask(this.fragment.credentials.getNumber()));
            }
        }
    }

    CredentialsDetailClickListener(CredentialsDetailFragment credentialsDetailFragment) {
        this.fragment = credentialsDetailFragment;
    }
}
