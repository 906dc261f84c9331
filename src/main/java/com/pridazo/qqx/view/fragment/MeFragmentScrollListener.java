/*
 * Shows or hides the Me screen's title bar as its NestedScrollView scrolls past 200 px. When the
 * bar reappears it is padded below the status bar, and on API 19 and up a light status bar is
 * requested.
 */
package com.pridazo.qqx.view.fragment;

import android.app.Activity;
import android.os.Build;
import android.support.v4.widget.NestedScrollView;
import android.view.View;

import com.pridazo.qqx.utils.android.DensityUtils;
import com.pridazo.qqx.utils.android.statusbar.StatusBarUtils;

final class MeFragmentScrollListener implements NestedScrollView.OnScrollChangeListener {
  private final MeFragment meFragment;

  MeFragmentScrollListener(MeFragment meFragment) {
    this.meFragment = meFragment;
  }

  @Override
  public final void onScrollChange(NestedScrollView view, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
    MeFragment origin = meFragment;
    // 滚动距离小于 200 时隐藏标题栏，否则显示
    boolean nearTop = scrollY < 200;
      final View titleBar = origin.binding.titleBar;
      // The title bar's context must be an Activity for this cast to succeed. The window and the
      // status bar height are both read from it.
      Activity fragmentActivity = (Activity) titleBar.getContext();
      if (nearTop) {
        // The visibility checks limit work to changes of state. For example, scrollY 150 hides a
        // visible bar and 250 shows a gone one, while further scrolls on the same side do nothing.
        if (titleBar.getVisibility() == View.VISIBLE) {
          if (Build.VERSION.SDK_INT >= 19) {
            StatusBarUtils.setLightStatusBar(fragmentActivity.getWindow(), true);
          }
          titleBar.setVisibility(View.GONE);
        }
      } else if (titleBar.getVisibility() == View.GONE) {
        titleBar.setPadding(0, StatusBarUtils.getStatusBarHeight(fragmentActivity) + DensityUtils.dpToPx(fragmentActivity, 20.0F), 0,DensityUtils.dpToPx(fragmentActivity, 20.0F));
        if (Build.VERSION.SDK_INT >= 19) {
          StatusBarUtils.setLightStatusBar(fragmentActivity.getWindow(), true);
        }
        titleBar.setVisibility(View.VISIBLE);
      }
  }
}
