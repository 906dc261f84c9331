package com.valbevex.configor;

import android.content.res.Resources;

/**
 * The library's look: sizes in px, colours and the default icon as resource ids.
 */
public final class AppConfig {

  private static final AppConfig INSTANCE = new AppConfig();

  public static AppConfig getInstance() {
    return INSTANCE;
  }

  private AppConfig() {
  }

  /**
   * 10dp in px: spacing, offsets and small sizes of the built-in rows.
   */
  public int getDefaultSize() {
    return dp(10);
  }

  public int getDefaultIcon() {
    // The colours and the icon are resource ids, not resolved values; a caller resolves them with
    // a context.
    return R.drawable.configor_ic_empty;
  }

  public int getTabIndicatorColor() {
    return R.color.configor_tab_indicator;
  }

  public int getTabTextColor() {
    return R.color.configor_tab_text;
  }

  public int getTabSelectedTextColor() {
    return R.color.configor_tab_text_selected;
  }

  public int getTabIndicatorHeight() {
    return dp(2);
  }

  private static int dp(float dp) {
    // This uses the system display density, not a context's. With density 2.75, dp(10) is
    // round(27.5) = 28 px.
    return Math.round(dp * Resources.getSystem().getDisplayMetrics().density);
  }
}
