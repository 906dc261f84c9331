package com.pridazo.qqx.view.fragment;

import android.view.View;

import com.pridazo.qqx.utils.android.SystemIntentUtils;

final class AboutFragmentCallClickListener implements View.OnClickListener {

    private final AboutFragment fragment;

    @Override
    public final void onClick(View v) {
        AboutFragment f = this.fragment;

        // Only a logged-in user gets the dialer with the fixed number. Anyone else is sent to login
        // instead.
        if (f.userManager.isLoggedIn()) {
            SystemIntentUtils.dial(f.getContext(), "4001234567");
        } else {
            f.showLoginDialog();
        }
    }

    AboutFragmentCallClickListener(AboutFragment fragment) {
        this.fragment = fragment;
    }
}
