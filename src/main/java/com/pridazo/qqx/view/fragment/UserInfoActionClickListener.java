/*
 * Click handler that calls requestUserInfo on the UserInfoFragment on every tap.
 */
package com.pridazo.qqx.view.fragment;

import android.view.View;

final class UserInfoActionClickListener implements View.OnClickListener {
    private final UserInfoFragment fragment;

    UserInfoActionClickListener(UserInfoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        this.fragment.requestUserInfo();
    }
}
