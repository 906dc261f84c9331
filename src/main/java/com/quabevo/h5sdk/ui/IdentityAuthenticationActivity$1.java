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
final class IdentityAuthenticationActivity$1 implements Runnable {

    final IdentityAuthenticationActivity this$0;

    IdentityAuthenticationActivity$1(IdentityAuthenticationActivity activity) {
        this.this$0 = activity;
    }

    @Override
    public final void run() {

        Manager manager = new Manager(this$0);
        IDCardQualityLicenseManager idCardLicenseManager = new
                IDCardQualityLicenseManager(
                this$0);
        manager.registerLicenseManager(idCardLicenseManager);
        LivenessLicenseManager livenessLicenseManager = new LivenessLicenseManager(
                this$0);
        manager.registerLicenseManager(livenessLicenseManager);
        // Both managers are registered before the fetch so one network call serves the
        // ID-card and liveness licenses.
        manager.takeLicenseFromNetwork(Util.getUUIDString(this$0));

        // 如果存在授权文件
        if (idCardLicenseManager.checkCachedLicense() > 0 && livenessLicenseManager.checkCachedLicense() > 0) {
            this$0.licenseReady = true;
        } else {
            // Inside this thread Looper.myLooper() is null, so the dialog is posted
            // through mainHandler.
            boolean isUiThread = Looper.getMainLooper() == Looper.myLooper();

            if (isUiThread) {
                this$0.showTimeoutDialog();
            } else {
                this$0.mainHandler.post(new IdentityRefreshRunnable(this));
            }
        }
    }
}
