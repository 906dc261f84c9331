/*
 * Runs BaseActivity.showLoginDialog directly when the calling thread is the main thread. On any
 * other thread it posts the call to the activity's handler.
 */
package com.pridazo.qqx.view.activity;

import android.os.Looper;

final class BaseActivityMainThreadRunnable implements Runnable {
  private final BaseActivity activity;

  BaseActivityMainThreadRunnable(BaseActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void run() {
    BaseActivity instance = activity;
    if (Looper.getMainLooper() == Looper.myLooper()) {
      instance.showLoginDialog();
    } else {
      instance.handler.post(() -> instance.showLoginDialog());
    }
  }
}
