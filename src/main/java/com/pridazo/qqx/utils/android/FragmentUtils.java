/*
 * Adds a fragment to a fragment manager in one transaction, with or without a tag. When the
 * fragment is null or already added, it logs a message instead.
 */
package com.pridazo.qqx.utils.android;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;

import logging.core.Logger;

public final class FragmentUtils {

    public static void addFragment(final FragmentManager fragmentManager, Fragment fragment, String tag) {
        if (fragment != null && !fragment.isAdded()) {
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            if (TextUtils.isEmpty(tag)) {
                // Container id 0 adds the fragment without placing it in any view; a null or empty
                // tag takes this untagged form.
                fragmentTransaction.add(0, fragment);
            } else {
                fragmentTransaction.add(0, fragment, tag);
            }
            fragmentTransaction.commitAllowingStateLoss();
        } else {
            Logger.d("GifHeaderParser", "add fragment error!");
        }
    }
}
