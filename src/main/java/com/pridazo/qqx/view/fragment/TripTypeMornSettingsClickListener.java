/*
 * Positive-button handler of the contacts permission dialog: it opens the system permission
 * settings for the fragment's context and ignores the dialog and which arguments.
 */
package com.pridazo.qqx.view.fragment;

import android.content.DialogInterface;

import com.pridazo.qqx.utils.android.SystemIntentUtils;

final class TripTypeMornSettingsClickListener implements DialogInterface.OnClickListener {

    private final TripTypeMornFragment fragment;

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        SystemIntentUtils.openPermissionSettings(fragment.getContext());
    }

    TripTypeMornSettingsClickListener(TripTypeMornFragment fragment) {
        this.fragment = fragment;
    }
}
