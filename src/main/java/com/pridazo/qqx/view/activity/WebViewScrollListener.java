/*
 * Tints the toolbar by scroll position. Below scrollLimit, the toolbar and spacer colour and the
 * title gray follow the scroll fraction. At or past the limit they become solid white with black
 * title text.
 */
package com.pridazo.qqx.view.activity;

import android.graphics.Color;

import com.pridazo.qqx.R;
import com.pridazo.qqx.view.widget.MWebView;

final class WebViewScrollListener implements MWebView.ScrollChangedListener {
  private final WebViewActivity activity;

  WebViewScrollListener(WebViewActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onScrolled(int scrollY) {
    float scrolledPolicy = 0.0F;
    // A limit of zero or less turns the whole effect off.
    if (activity.scrollLimit > 0) {
      if (scrollY >= activity.scrollLimit) {
        activity.binding.toolBar.setBackgroundColor(Color.WHITE);
        activity.binding.tvTitle.setTextColor(Color.BLACK);
        activity.binding.spaceTransparent.setBackgroundColor(Color.WHITE);
      } else {
        // For example, with scrollLimit 200 and scrollY 50: ratio is 0.25, alpha is 63 and title
        // gray is 191. The back icon is white because 50 is below 100. A negative scroll leaves
        // the fraction at 0.
        float ratio = (float) scrollY * 1.0F / activity.scrollLimit;
        if (ratio > 1.0F) {
          scrolledPolicy = 1.0F;
        } else if (!(ratio < 0.0F)) {
          scrolledPolicy = ratio;
        }
        int alpha = (int) (255 * scrolledPolicy);
        int color = Color.argb(alpha, alpha, alpha, alpha);
        activity.binding.toolBar.setBackgroundColor(color);
        activity.binding.spaceTransparent.setBackgroundColor(color);
        int textColor = (int) ((1 - scrolledPolicy) * 255);
        activity.binding.tvTitle.setTextColor(Color.rgb(textColor, textColor, textColor));
        // Integer division sets the halfway point; from there on the black back icon is used.
        if (scrollY < activity.scrollLimit / 2) {
          activity.binding.ivBack.setImageResource(R.drawable.svg_back_white);
          return;
        }
      }
      activity.binding.ivBack.setImageResource(R.drawable.svg_back_black);
    }
  }
}
