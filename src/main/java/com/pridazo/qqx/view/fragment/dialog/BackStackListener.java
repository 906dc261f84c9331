/*
 * Reacts to changes in the login dialog's child fragment back stack by looking up the fragment now
 * in the sub-fragment container, doing so only when the dialog has a child fragment manager.
 */
package com.pridazo.qqx.view.fragment.dialog;

import android.support.v4.app.FragmentManager;

import com.pridazo.qqx.R;

final class BackStackListener implements FragmentManager.OnBackStackChangedListener {
    private final LoginDialogFragment dialog;

    @Override
    public final void onBackStackChanged() {
        LoginDialogFragment fragment = this.dialog;
        if (fragment.getChildFragmentManager() != null) {
            fragment.getChildFragmentManager().findFragmentById(R.id.container_sub_fragment);
        }
    }

    BackStackListener(LoginDialogFragment dialog) {
        this.dialog = dialog;
    }
}
