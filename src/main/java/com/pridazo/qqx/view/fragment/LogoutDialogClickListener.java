/*
 * Click handler that builds and shows a new logout confirmation dialog on every tap. Confirming
 * logs out through LogoutConfirmClickListener; cancel has no listener, so it just dismisses the
 * dialog.
 */
package com.pridazo.qqx.view.fragment;

import android.support.v7.app.AlertDialog;
import android.view.View;

import com.pridazo.qqx.R;

final class LogoutDialogClickListener implements View.OnClickListener {
    private final UserInfoFragment fragment;

    LogoutDialogClickListener(UserInfoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        new AlertDialog.Builder(fragment.getContext()).setMessage(R.string.setting_logout_hint).setPositiveButton(R.string.setting_logout_confirm, new LogoutConfirmClickListener(fragment)).setNegativeButton(R.string.setting_logout_cancel, null).show();
    }
}
