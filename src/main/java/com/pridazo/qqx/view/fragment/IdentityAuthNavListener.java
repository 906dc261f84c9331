/*
 * On tap, opens the main screen at index 0 through the fragment's injected navigator, using the
 * fragment's current context.
 */
package com.pridazo.qqx.view.fragment;

import android.view.View;

final class IdentityAuthNavListener implements View.OnClickListener {
    private final IdentityAuthSucessFragment fragment;

    @Override
    public final void onClick(View view) {
        this.fragment.navigator.openMainAtIndex(this.fragment.getContext(), 0);
    }

    IdentityAuthNavListener(IdentityAuthSucessFragment identityAuthSucessFragment) {
        this.fragment = identityAuthSucessFragment;
    }
}
