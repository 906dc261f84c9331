package com.pridazo.qqx.view.activity;

import android.content.Intent;

final class LauncherNavigationRunnable implements Runnable {
  private final LauncherActivity activity;

  LauncherNavigationRunnable(LauncherActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void run() {
    LauncherActivity $this = activity;
    // When the store is paused (first run), the guide page opens through the navigator; otherwise
    // MainActivity starts. The launcher finishes on both paths.
    if ($this.activityStack.isPaused()) {
      $this.navigator.openGuidePage($this);
    } else {
      Intent intent = new Intent($this, MainActivity.class);
      $this.startActivity(intent);
    }
    $this.finish();
  }
}
