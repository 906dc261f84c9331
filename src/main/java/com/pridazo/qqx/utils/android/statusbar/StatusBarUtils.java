package com.pridazo.qqx.utils.android.statusbar;

import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

/**
 * The status bar over the app's screens: its height, the colour of its icons, and a window drawn
 * behind it.
 */
public final class StatusBarUtils {

  private StatusBarUtils() {
  }

  /**
   * Dark icons on a light screen when dark is true, light icons otherwise. Icon colour can be set
   * from API 23 on; below that the call does nothing.
   */
  public static void setDarkMode(Window window, boolean dark) {
    // SYSTEM_UI_FLAG_LIGHT_STATUS_BAR exists only from API 23.
    if (Build.VERSION.SDK_INT < 23 || window == null) {
      return;
    }
    View decorView = window.getDecorView();
    // Reading, changing one bit and writing back keeps the other system UI flags as they were.
    int flags = decorView.getSystemUiVisibility();
    if (dark) {
      flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
    } else {
      flags &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
    }
    decorView.setSystemUiVisibility(flags);
  }

  /**
   * A light status bar is one with dark icons.
   */
  public static void setLightStatusBar(Window window, boolean light) {
    setDarkMode(window, light);
  }

  public static int getStatusBarHeight(Context context) {
    int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
    // Gives 0 when the platform has no such dimension, so callers add no padding.
    return resourceId > 0 ? context.getResources().getDimensionPixelSize(resourceId) : 0;
  }

  /**
   * Lets the window's content run behind a transparent status bar.
   */
  public static void setupWindow(Window window) {
    if (window == null) {
      return;
    }
    if (Build.VERSION.SDK_INT >= 21) {
      // setStatusBarColor takes effect only with FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS set and
      // FLAG_TRANSLUCENT_STATUS cleared.
      window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
      window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
      window.setStatusBarColor(Color.TRANSPARENT);
      View decorView = window.getDecorView();
      // LAYOUT_FULLSCREEN lays content out under the status bar, and LAYOUT_STABLE keeps insets
      // steady when bars show or hide. Below API 21 the window is left unchanged.
      decorView.setSystemUiVisibility(decorView.getSystemUiVisibility()
          | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
    }
  }
}
