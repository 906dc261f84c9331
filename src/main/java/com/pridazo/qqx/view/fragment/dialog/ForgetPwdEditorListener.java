/*
 * Makes the keyboard's done action on the forgot-password page act like a tap on its next button.
 */
package com.pridazo.qqx.view.fragment.dialog;

import android.view.KeyEvent;
import android.widget.TextView;

final class ForgetPwdEditorListener implements TextView.OnEditorActionListener {
    private final LoginSubForgetPwdFragment fragment;

    @Override
    public final boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
        LoginSubForgetPwdFragment owner = this.fragment;
        // 6 is the platform's IME_ACTION_DONE; returning true consumes it, while false leaves
        // other actions to their default handling.
        if(actionId == 6) {
            owner.binding.nextButton.performClick();
            return true;
        }
        return false;
    }

    ForgetPwdEditorListener(LoginSubForgetPwdFragment fragment) {
        this.fragment = fragment;
    }
}
