/*
 * Lets the keyboard's done action in the password field submit the login by clicking the login
 * button, so the same checks in PwdLoginClickListener run.
 */
package com.pridazo.qqx.view.fragment.dialog;

import android.view.KeyEvent;
import android.widget.TextView;

final class LoginPwdEditorListener implements TextView.OnEditorActionListener {
    private final LoginSubLoginPwdFragment fragment;

    @Override
    public final boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        LoginSubLoginPwdFragment owner = this.fragment;
        // 6 is the platform's IME_ACTION_DONE; other actions are not consumed.
        if(actionId == 6) {
            owner.binding.loginButton.performClick();
            return true;
        }
        return false;
    }

    LoginPwdEditorListener(LoginSubLoginPwdFragment fragment) {
        this.fragment = fragment;
    }
}
