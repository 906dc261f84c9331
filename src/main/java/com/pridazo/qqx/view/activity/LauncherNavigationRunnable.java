package com.pridazo.qqx.view.activity;

import android.content.Intent;

final class LauncherNavigationRunnable implements Runnable {
  private final LauncherActivity activity;

  LauncherNavigationRunnable(LauncherActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void run() {
    // When the store is paused (first run), the guide page opens through the navigator; otherwise
    // MainActivity starts. The launcher finishes on both paths.
    if (activity.activityStack.isPaused()) {
      activity.navigator.openGuidePage(activity);
    } else {
      Intent intent = new Intent(activity, MainActivity.class);
      activity.startActivity(intent);
    }
    activity.finish();
  }
}
