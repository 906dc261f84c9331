package com.quabevo.h5sdk.helper.util;

import android.os.Build;
import android.util.DisplayMetrics;

/**
 * The density SimpleActivity pins its resources to: the device's own density, before the user's
 * display-size setting. 0 means not computed yet, -1 that it is not known (before API 24).
 */
public final class DisplayDensityHelper {

    /**
     * A cache that callers fill in; this class never writes it.
     */
    public static int density = 0;

    public static int getDisplayDensity() {
        // DENSITY_DEVICE_STABLE exists only from API 24 (N).
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return DisplayMetrics.DENSITY_DEVICE_STABLE;
        }
        return -1;
    }
}
