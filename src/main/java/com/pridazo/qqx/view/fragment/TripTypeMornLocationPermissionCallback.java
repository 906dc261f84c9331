/*
 * Handles the RxPermissions result for TripTypeMornFragment's location permission. If granted, it
 * calls setLocationLoading(true). If denied, it calls setLocationLoading(false) and shows a
 * TipDialogFragment tagged location_dialog that explains the request. That dialog's positive
 * button is wired to TripTypeMornOpenSettingsClickListener.
 */
package com.pridazo.qqx.view.fragment;

import com.pridazo.qqx.view.widget.dialog.TipDialogFragment;
import com.tbruyelle.rxpermissions2.Permission;

import io.reactivex.functions.Consumer;

final class TripTypeMornLocationPermissionCallback implements Consumer<Permission> {

    private final TripTypeMornFragment fragment;

    @Override
    public final void accept(Permission granted) {
        TripTypeMornFragment f = this.fragment;
        if (granted.granted) {
            f.setLocationLoading(true);
        } else {
            f.setLocationLoading(false);

            TipDialogFragment.Builder builder = new TipDialogFragment.Builder(f.getContext());
            // title and message are set as plain builder fields before build(), while the negative
            // and positive texts go through setters.
            builder.title = "“旅行助手”想访问您的地理位置";
            builder.message = "方便您填写出发地点、到达地点等地址信息";
            builder.setNegativeText("禁止")
                    .setPositiveButton("允许", new TripTypeMornOpenSettingsClickListener(f))
                    .build()
                    .show(f.getFragmentManager(), "location_dialog");
        }
    }

    TripTypeMornLocationPermissionCallback(TripTypeMornFragment fragment) {
        this.fragment = fragment;
    }
}
