/*
 * Click handler that opens the system permission settings screen using the travel fragment's
 * context; that fragment puts it on the allow button of its location-denied dialog.
 */
package com.pridazo.qqx.view.fragment;

import android.view.View;

import com.pridazo.qqx.utils.android.SystemIntentUtils;

final class LocationSettingsClickListener implements View.OnClickListener {

    final TripTypeTravelFragment fragment;

    LocationSettingsClickListener(TripTypeTravelFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        //跳转至系统设置界面
        SystemIntentUtils.openPermissionSettings(fragment.getContext());
    }
}
