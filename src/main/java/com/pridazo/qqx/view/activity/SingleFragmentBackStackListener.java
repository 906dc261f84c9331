package com.pridazo.qqx.view.activity;

import android.support.v4.app.FragmentManager;

/**
 * Shows the up arrow while fragments are stacked on the first one.
 */
final class SingleFragmentBackStackListener implements FragmentManager.OnBackStackChangedListener {
  private final SingleFragmentActivity activity;

  SingleFragmentBackStackListener(SingleFragmentActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onBackStackChanged() {
    // This only turns the arrow on; going back to the first fragment does not hide it again.
    if (activity.getSupportFragmentManager().getBackStackEntryCount() > 0) {
      activity.enableHomeAsUp();
    }
  }
}
