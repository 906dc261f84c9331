// Stand-in for the Megvii licence SDK: what Manager.registerLicenseManager accepts (the liveness
// and ID-card quality licence managers).
package com.megvii.licensemanager;

public interface LicenseHolder {

    long checkCachedLicense();
}
