/*
 * Fades the web view activity's title bar and status bar toward opaque white as the page scrolls,
 * darkens the title text, and swaps the back icon, using fadeDistance as the scroll length of the
 * fade.
 */
package com.quabevo.h5sdk.ui;

import android.graphics.Color;

import com.quabevo.h5sdk.R;
import com.quabevo.h5sdk.helper.view.MWebView;

final class OtherWebViewProgressListener implements MWebView.OnScrollChangedListener {
  private final OtherWebViewActivity activity;

  @Override
  public final void onScroll(int scrollY) {
    OtherWebViewActivity activityParam = activity;
    // A fadeDistance of zero or less leaves every view untouched, which also keeps the division
    // below from running.
    if (activityParam.fadeDistance > 0) {
      if (scrollY >= activityParam.fadeDistance) {
        activityParam.titleBar.setBackgroundColor(Color.WHITE);
        activityParam.titleView.setTextColor(Color.BLACK);
        activityParam.statusBar.setBackgroundColor(Color.WHITE);
      } else {
        // Example: fadeDistance 200, scrollY 50 gives percent 0.25, alpha 63 on all four channels,
        // title grey 191, and the white icon since 50 is under 100; negative scrolls clamp to 0.
        float percent = scrollY * 1.0F / activityParam.fadeDistance;
        if (percent > 1.0F) {
          percent = 1.0F;
        } else if (percent < 0.0F) {
          percent = 0.0F;
        }
        int alpha = (int) (255 * percent);
        int color = Color.argb(alpha, alpha, alpha, alpha);
        activityParam.titleBar.setBackgroundColor(color);
        activityParam.statusBar.setBackgroundColor(color);
        int greyscale = (int) ((1.0F - percent) * 255);
        activityParam.titleView.setTextColor(Color.rgb(greyscale, greyscale, greyscale));
        if (scrollY < activityParam.fadeDistance / 2) {
          activityParam.backButton.setImageResource(R.drawable.h5sdk_svg_back_white);
          return;
        }
      }
      // Reached at full fade or once scrollY reaches half of fadeDistance.
      activityParam.backButton.setImageResource(R.drawable.h5sdk_svg_back_black);
    }
  }

  OtherWebViewProgressListener(OtherWebViewActivity activity) {
    this.activity = activity;
  }
}
