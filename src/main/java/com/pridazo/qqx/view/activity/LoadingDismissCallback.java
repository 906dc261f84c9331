/*
 * Cancel action for the loading dialog. It disposes the activity's request subscription if one is
 * still live, then sets pendingRequests to zero.
 */
package com.pridazo.qqx.view.activity;

import io.reactivex.functions.Action;

final class LoadingDismissCallback implements Action {
  private final BaseActivity activity;

  LoadingDismissCallback(BaseActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void run() {
    BaseActivity instance = activity;
    if (instance.requestDisposable != null
            && !instance.requestDisposable.isDisposed()) {
      instance.requestDisposable.dispose();
    }
    // The count is reset even when there was no subscription to dispose.
    instance.pendingRequests = 0;
  }
}
