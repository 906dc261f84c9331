/*
 * Reacts to a location permission result. A grant turns the other fragment's location views on; a
 * denial turns them off and asks for access in a dialog.
 */
package com.pridazo.qqx.view.fragment;

import com.pridazo.qqx.view.widget.dialog.TipDialogFragment;
import com.tbruyelle.rxpermissions2.Permission;

final class LocationPermissionConsumer implements io.reactivex.functions.Consumer {
    private final TripTypeTravelFragment fragment;

    LocationPermissionConsumer(TripTypeTravelFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void accept(Object obj) {
        Permission permission = (Permission) obj;
        if (permission.granted) {
            // otherFragment may be null, in which case a grant does nothing and a denial only
            // shows the dialog.
            if (fragment.otherFragment != null) {
                fragment.otherFragment.toggleLocationViews(true);
            }
            return;
        }
        if (fragment.otherFragment != null) {
            fragment.otherFragment.toggleLocationViews(false);
        }
        // Explain why location access is needed and let the user allow it
        TipDialogFragment.Builder builder = new TipDialogFragment.Builder(fragment.getContext());
        // The title asks to access the user's location and the message says it helps fill in
        // departure and arrival addresses. The deny button "禁止" has no listener, and the allow
        // button "允许" runs LocationSettingsClickListener. Every denial shows a new dialog tagged
        // location_dialog.
        builder.title = "“旅程助手”想访问您的地理位置";
        builder.message = "方便您填写出发地点、到达地点等地址信息";
        builder.setNegativeText("禁止").setPositiveButton("允许", new LocationSettingsClickListener(fragment)).build()
                .show(fragment.getFragmentManager(), "location_dialog");
    }
}
