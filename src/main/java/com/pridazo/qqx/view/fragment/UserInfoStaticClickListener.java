/*
 * Stateless click handler shared through the single INSTANCE field; each tap calls the static
 * UserInfoFragment.doNothing and nothing else.
 */
package com.pridazo.qqx.view.fragment;

import android.view.View;

final class UserInfoStaticClickListener implements View.OnClickListener {
    static final View.OnClickListener INSTANCE = new UserInfoStaticClickListener();

    private UserInfoStaticClickListener() {
    }

    @Override
    public void onClick(View view) {
        UserInfoFragment.doNothing();
    }
}
