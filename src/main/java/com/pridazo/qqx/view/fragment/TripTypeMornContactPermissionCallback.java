/*
 * Handles the RxPermissions result for TripTypeMornFragment's contacts permission. If the
 * permission is granted, it opens the system contact picker. If not, it shows a dialog that back
 * cannot dismiss, explaining why contacts are needed; its cancel button only closes the dialog and
 * its other button opens the permission settings.
 */
package com.pridazo.qqx.view.fragment;

import android.app.AlertDialog;
import android.content.Intent;

import com.pridazo.qqx.utils.android.SystemIntentUtils;
import com.tbruyelle.rxpermissions2.Permission;

import io.reactivex.functions.Consumer;

final class TripTypeMornContactPermissionCallback implements Consumer<Permission> {

    private final TripTypeMornFragment fragment;

    @Override
    public final void accept(Permission granted) {
        TripTypeMornFragment f = this.fragment;
        if (granted.granted) {
            Intent intent = SystemIntentUtils.buildPickContactIntent();

            // The pick returns through the fragment's onActivityResult with request code 4001, so
            // the result handler must check for that same number.
            f.startActivityForResult(intent, 4001);
        } else {
            new AlertDialog.Builder(f.getContext())
                    .setTitle("获取联系人")
                    .setMessage("从通讯录中选择联系人，需要打开联系人权限，请去设置中设置")
                    .setCancelable(false)
                    .setNegativeButton("取消", null)
                    .setPositiveButton("去设置", new TripTypeMornSettingsClickListener(f))
                    .show();
        }
    }

    TripTypeMornContactPermissionCallback(TripTypeMornFragment fragment) {
        this.fragment = fragment;
    }
}
