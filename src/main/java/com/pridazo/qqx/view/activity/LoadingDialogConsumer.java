/*
 * Shows the loading dialog while the activity still has pending requests. The dialog gets a cancel
 * callback that drops the in-flight request.
 */
package com.pridazo.qqx.view.activity;

import com.pridazo.qqx.view.fragment.dialog.LoadingDialogFragment;

import io.reactivex.functions.Consumer;

import timber.log.Timber;

final class LoadingDialogConsumer implements Consumer {
  private final BaseActivity activity;

  LoadingDialogConsumer(BaseActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void accept(Object observable) {
    BaseActivity instance = activity;
    // With zero pending requests nothing is shown.
    if (instance.pendingRequests > 0) {
      try {
        LoadingDialogFragment fragment =
                LoadingDialogFragment.newInstance(instance.loadingMessage);
        LoadingDismissCallback callback = new LoadingDismissCallback(instance);
        // The fragment is retained across configuration changes. Its cancel callback disposes the
        // request and resets the pending count.
        fragment.setRetainInstance(true);
        fragment.cancelCallback = callback;
        fragment.showSafely(
                instance.getSupportFragmentManager(), "fragment_loading_tag");
      } catch (Exception e) {
        Timber.w(e);
      }
    }
  }
}
