// Stand-in for the Megvii licence SDK's Manager, which no registry serves. No licence is ever
// issued here: registering and fetching grant nothing, so every licence manager goes on refusing.
package com.megvii.licensemanager;

import android.content.Context;

public class Manager {

    public Manager(Context context) {
    }

    public void registerLicenseManager(LicenseHolder holder) {
    }

    /** There is no licence server here: the request for uuid grants no licence. */
    public void takeLicenseFromNetwork(String uuid) {
    }
}
