/*
 * Handles the relogin button by calling the dialog's callback or, when there is none, showing a
 * new login dialog tagged "login" on the same fragment manager; the relogin dialog is dismissed in
 * both cases.
 */
package com.pridazo.qqx.view.fragment.dialog;

import android.view.View;

final class ReLoginClickListener implements View.OnClickListener {
    private final ReLoginDialogFragment fragment;

    @Override
    public final void onClick(View view) {
        ReLoginDialogFragment owner = this.fragment;
        if (owner.callback != null) {
            owner.callback.reLogin();
        } else {
            LoginDialogFragment.newInstance()
                    .show(owner.getFragmentManager(), "login");
        }
        owner.dismissAllowingStateLoss();
    }

    ReLoginClickListener(ReLoginDialogFragment fragment) {
        this.fragment = fragment;
    }
}
