/*
 * Recomputes the scroll view's current item index on each scroll change and asks the view to
 * refresh it; it is registered only on API 23 and above.
 */
package com.pridazo.qqx.view.widget.seekbar;

import android.view.View;

final class ScrollChangeListener implements View.OnScrollChangeListener {
  private final SwipeSeekBarHorizontalScrollView scrollView;

  @Override
  public final void onScrollChange(View view, int x, int y, int oldX, int oldY) {
    // Integer division: scrollX 250, itemWidth 100 and centerOffset 4 give 2 + 2 = 4.
    this.scrollView.currentPosition = scrollView.getScrollX() / scrollView.itemWidth + scrollView.centerOffset / 2;
    this.scrollView.refreshCurrentItem();
  }

  ScrollChangeListener(SwipeSeekBarHorizontalScrollView scrollView) {
    this.scrollView = scrollView;
  }
}
