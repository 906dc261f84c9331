/*
 * Click listener that opens the system permission settings for the fragment's context, attached to
 * the allow button of the location-permission dialog.
 */
package com.pridazo.qqx.view.fragment;

import android.view.View;

import com.pridazo.qqx.utils.android.SystemIntentUtils;

final class TripTypeMornOpenSettingsClickListener implements View.OnClickListener {
    final TripTypeMornFragment fragment;

    TripTypeMornOpenSettingsClickListener(TripTypeMornFragment fragment) {
        this.fragment = fragment;
    }

    @Override public final void onClick(View view) {
        SystemIntentUtils.openPermissionSettings(fragment.getContext());
    }
}
