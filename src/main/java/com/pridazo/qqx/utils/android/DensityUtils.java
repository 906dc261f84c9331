package com.pridazo.qqx.utils.android;

import android.content.Context;

/**
 * Conversions between dp and pixels on this display.
 */
public final class DensityUtils {

    /** dp to whole pixels, rounded: 20 dp at density 3 is 60 px. */
    public static int dpToPx(Context context, float dp) {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }

    /** Width of the display in pixels. */
    public static int getScreenWidth(Context context) {
        // The width is for the current orientation, so it changes when the screen rotates.
        return context.getResources().getDisplayMetrics().widthPixels;
    }
}
