/*
 * Singleton click listener that calls LauncherActivity.noop on every click and ignores the clicked
 * view.
 */
package com.pridazo.qqx.view.activity;

import android.view.View;

final class LauncherExitListener implements View.OnClickListener {
  static final View.OnClickListener INSTANCE = new LauncherExitListener();

  private LauncherExitListener() {
  }

  @Override
  public final void onClick(View view) {
    LauncherActivity.noop();
  }
}
