/*
 * Fetches a license for the ID card quality check and records the outcome on the fragment. A
 * positive cached-license result sets submitted, the flag the ID card step listeners require, and
 * any other result shows the live error dialog.
 */
package com.pridazo.qqx.view.fragment;

import android.os.Looper;

import com.megvii.idcardquality.IDCardQualityLicenseManager;
import com.megvii.licensemanager.Manager;
import com.evvera.faceid.ocr.util.Util;

final class LicenseCheckRunnable implements Runnable {
    private final UploadIDCardFragment fragment;

    LicenseCheckRunnable(UploadIDCardFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        Manager manager = new Manager(fragment.getActivity());
        IDCardQualityLicenseManager quality = new IDCardQualityLicenseManager(fragment.getActivity());
        manager.registerLicenseManager(quality);
        // The UUID string from Util is the id passed with the network license request.
        // checkCachedLicense is called only after this call returns.
        manager.takeLicenseFromNetwork(Util.getUUIDString(fragment.getActivity()));
        // The error dialog has to be shown on the main thread
        if (quality.checkCachedLicense() > 0) {
            fragment.submitted = true;
        } else if (Looper.getMainLooper() == Looper.myLooper()) {
            fragment.showLiveErrorDialog();
        } else {
            fragment.handler.post(() -> fragment.showLiveErrorDialog());
        }
    }
}
