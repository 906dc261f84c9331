package com.pridazo.qqx.view.activity;

import io.reactivex.d.a_2;

final class LoadingDismissCallback implements a_2 {
  private final BaseActivity activity;

  LoadingDismissCallback(BaseActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void a() {
    BaseActivity instance = activity;
    if (instance.requestDisposable != null
            && !instance.requestDisposable.isDisposed()) {
      instance.requestDisposable.dispose();
    }
    // The counter is reset even when no request was active. LoadingDialogConsumer will not show
    // the dialog again until it rises.
    instance.pendingRequests = 0;
  }
}
