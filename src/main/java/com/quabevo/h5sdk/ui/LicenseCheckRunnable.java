package com.quabevo.h5sdk.ui;

import android.os.Looper;

import com.megvii.idcardquality.IDCardQualityLicenseManager;
import com.megvii.licensemanager.Manager;
import com.megvii.livenessdetection.LivenessLicenseManager;
import com.evvera.faceid.ocr.util.Util;

/**
 * The licence check that IdentityAuthenticationActivity.startLicenseCheck runs on its own thread.
 * It sets licenseReady only when both cached licences check above zero; otherwise the timeout
 * dialog is shown on the main thread (IdentityRefreshRunnable).
 */
final class LicenseCheckRunnable implements Runnable {

    final IdentityAuthenticationActivity activity;

    LicenseCheckRunnable(IdentityAuthenticationActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {

        Manager manager = new Manager(activity);
        IDCardQualityLicenseManager idCardLicenseManager = new
                IDCardQualityLicenseManager(
                activity);
        manager.registerLicenseManager(idCardLicenseManager);
        LivenessLicenseManager livenessLicenseManager = new LivenessLicenseManager(
                activity);
        manager.registerLicenseManager(livenessLicenseManager);
        // Both managers are registered before the fetch so one network call serves the
        // ID-card and liveness licenses.
        manager.takeLicenseFromNetwork(Util.getUUIDString(activity));

        // 如果存在授权文件
        if (idCardLicenseManager.checkCachedLicense() > 0 && livenessLicenseManager.checkCachedLicense() > 0) {
            // Written only on success, so a failed check leaves the flag as it was.
            activity.licenseReady = true;
        } else {
            // Inside this thread Looper.myLooper() is null, so the dialog is posted
            // through mainHandler.
            boolean isUiThread = Looper.getMainLooper() == Looper.myLooper();

            // With this branch the run works from either thread: on the main thread the dialog
            // shows at once, otherwise it is posted.
            if (isUiThread) {
                activity.showTimeoutDialog();
            } else {
                // Posting needs activity.mainHandler to be set before this thread starts, or it
                // fails with a NullPointerException.
                activity.mainHandler.post(new IdentityRefreshRunnable(this));
            }
        }
    }
}
