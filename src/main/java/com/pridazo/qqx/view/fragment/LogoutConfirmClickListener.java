/*
 * Positive-button handler of the logout dialog. It tells the fragment's ProfilePresenter to log
 * out, whatever dialog or button index it receives.
 */
package com.pridazo.qqx.view.fragment;

import android.content.DialogInterface;

import com.pridazo.qqx.presenter.ProfilePresenter;

final class LogoutConfirmClickListener implements DialogInterface.OnClickListener {
    private final UserInfoFragment fragment;

    LogoutConfirmClickListener(UserInfoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        ((ProfilePresenter) this.fragment.getPresenter()).logout();
    }
}
