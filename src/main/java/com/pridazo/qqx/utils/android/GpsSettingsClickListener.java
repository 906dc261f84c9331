/*
 * Dialog button handler that opens the system location source settings with the context last
 * stored in LocationHelper. When SystemIntentUtils.startActivitySafely reports false, it shows a
 * long toast asking the user to turn on location manually.
 */
package com.pridazo.qqx.utils.android;

import android.content.DialogInterface;
import android.content.Intent;
import android.provider.Settings;
import android.widget.Toast;

final class GpsSettingsClickListener implements DialogInterface.OnClickListener {
    private final LocationHelper helper;

    GpsSettingsClickListener(LocationHelper helper) {
        this.helper = helper;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        if (!SystemIntentUtils.startActivitySafely(helper.context, new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))) {
            ToastUtils.show(Toast.LENGTH_LONG, "请手动开启地理位置权限");
        }
    }
}
