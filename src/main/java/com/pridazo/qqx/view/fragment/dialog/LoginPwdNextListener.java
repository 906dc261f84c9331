/*
 * Moves focus from the mobile field to the password field when the keyboard's next action fires
 * there.
 */
package com.pridazo.qqx.view.fragment.dialog;

import android.view.KeyEvent;
import android.widget.TextView;

final class LoginPwdNextListener implements TextView.OnEditorActionListener {
    private final LoginSubLoginPwdFragment fragment;

    @Override
    public final boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        LoginSubLoginPwdFragment owner = this.fragment;
        // 5 is the platform's IME_ACTION_NEXT; returning true consumes it, so the default focus
        // search does not also run.
        if(actionId == 5) {
            owner.binding.pwdEdit.requestFocus();
            return true;
        }
        return false;
    }

    LoginPwdNextListener(LoginSubLoginPwdFragment fragment) {
        this.fragment = fragment;
    }
}
