package com.pridazo.qqx.utils.android;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.View;

import com.pridazo.qqx.utils.android.statusbar.StatusBarUtils;

/**
 * Small view helpers of the tab screens.
 */
public final class ViewUtils {

    private ViewUtils() {
    }

    /**
     * VISIBLE or GONE, so a hidden view takes no space.
     */
    public static void setVisible(View view, boolean visible) {
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /**
     * Moves the bar's content below the status bar the window draws behind, and gives the status
     * bar dark icons when light is true. The top padding is set, not added, so calling this again
     * changes nothing.
     */
    public static void fitStatusBar(View bar, boolean light) {
        bar.setPadding(bar.getPaddingLeft(), StatusBarUtils.getStatusBarHeight(bar.getContext()),
                bar.getPaddingRight(), bar.getPaddingBottom());
        Context context = bar.getContext();
        // A view's context can be a ContextWrapper around the activity, such as a themed one.
        // Wrappers are unwrapped until an Activity or a plain context is reached.
        while (context instanceof ContextWrapper && !(context instanceof Activity)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        // Without an activity, for example an application context, only the padding is applied.
        if (context instanceof Activity) {
            StatusBarUtils.setLightStatusBar(((Activity) context).getWindow(), light);
        }
    }
}
