/*
 * Retry handler: starts the activity's SessionStore (activityStack) and then passes the stored
 * continuation to LauncherActivity.proceed.
 */
package com.pridazo.qqx.view.activity;

import android.view.View;

final class LauncherRetryListener implements View.OnClickListener {
  private final LauncherActivity activity;
  private final Runnable continuation;

  LauncherRetryListener(LauncherActivity activity, Runnable continuation) {
    this.activity = activity;
    this.continuation = continuation;
  }

  @Override
  public final void onClick(View view) {
    LauncherActivity instance = activity;
    Runnable action = continuation;
    // start is called before proceed, so any state it sets is already in place when proceed
    // receives the continuation.
    instance.activityStack.start();
    instance.proceed(action);
  }
}
