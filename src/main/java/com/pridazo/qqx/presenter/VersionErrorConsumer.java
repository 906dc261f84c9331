/*
 * Error path of the version check. Whatever failed, the splash view is told the check finished, so
 * startup continues without an update prompt.
 */
package com.pridazo.qqx.presenter;

import io.reactivex.functions.Consumer;

public final class VersionErrorConsumer implements Consumer {
  private final SplashPresenter presenter;

  @Override
  public final void accept(Object throwable) {
    this.presenter.view.onVersionCheckFinished();
  }

  public VersionErrorConsumer(SplashPresenter presenter) {
    this.presenter = presenter;
  }
}
