/*
 * On pull-to-refresh it posts MyStrokeFragmentRefreshRunnable on the refresh layout to run 2000 ms
 * later. The home data reload therefore starts two seconds after the gesture.
 */
package com.pridazo.qqx.view.fragment;

import android.support.v4.widget.SwipeRefreshLayout;

final class MyStrokeFragmentRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
  private final MyStrokeFragment myStrokeFragment;

  MyStrokeFragmentRefreshListener(MyStrokeFragment myStrokeFragment) {
    this.myStrokeFragment = myStrokeFragment;
  }

  @Override
  public final void onRefresh() {
    MyStrokeFragment origin = myStrokeFragment;
    origin.swipeRefreshLayout.postDelayed(new MyStrokeFragmentRefreshRunnable(origin), 2000L);
  }
}
