/*
 * Converts density-independent pixels to pixels and reads the default display's size in pixels
 * through WindowManager.
 */
package com.evvera.common.utils.android;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import com.quabevo.h5sdk.core.AppContext;

public final class ScreenUtils {
    public static int dpToPx(Context ctx, float dp) {
        final float density = ctx.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the int cast rounds non-negative results to the nearest pixel. For
        // example, 10 dp at density 2.75 gives 27.5 + 0.5 = 28.
        return (int) ((dp * density) + 0.5f);
    }

    /**
     * Uses the resources of the context returned by AppContext.getInstance(), so that instance
     * must be available when this is called.
     */
    public static int dpToPx(final int dp) {
        return dpToPx(AppContext.getInstance(), dp);
    }

    /**
     * Return the pixels screen's width.
     */
    public static int getScreenWidth(Context context) {
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics outMetrics = new DisplayMetrics();
        // getMetrics reports values for the current rotation, so width and height swap when the
        // device turns.
        windowManager.getDefaultDisplay().getMetrics(outMetrics);
        return outMetrics.widthPixels;
    }

    /**
     * Return the pixels screen's height.
     */
    public static int getScreenHeight(Context context) {
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics outMetrics = new DisplayMetrics();
        windowManager.getDefaultDisplay().getMetrics(outMetrics);
        return outMetrics.heightPixels;
    }
}
