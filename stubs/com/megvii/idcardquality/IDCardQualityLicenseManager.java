// Stand-in for the Megvii ID-card quality SDK's licence manager, which no registry serves.
// It never holds a licence: every check refuses.
package com.megvii.idcardquality;

import android.content.Context;

import com.megvii.licensemanager.LicenseHolder;

public class IDCardQualityLicenseManager implements LicenseHolder {

    public IDCardQualityLicenseManager(Context context) {
    }

    /** A positive value would be the expiry of a cached licence; the stand-in has none. */
    @Override
    public long checkCachedLicense() {
        return 0;
    }
}
