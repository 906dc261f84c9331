/*
 * Observes a splash-time stream. onSubscribe stores the Disposable on the presenter so that
 * AppInitConsumer can cancel it later. Each onNext fetches a remote flag, bound to the activity's
 * DESTROY event, and hands the result to AppInitConsumer on an IO thread. Errors and completion of
 * the observed stream are ignored.
 */
package com.pridazo.qqx.presenter;

import com.pridazo.qqx.error.ErrorHandlers;
import com.trello.rxlifecycle2.android.ActivityEvent;

import io.reactivex.Observer;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public final class SplashObserver implements Observer {
  final SplashPresenter presenter;

  public SplashObserver(SplashPresenter presenter) {
    this.presenter = presenter;
  }

  @Override
  public final void onNext(@NonNull Object result) {
    SplashPresenter splashPresenter = this.presenter;
    // Without a RemoteFlagService, no app initialisation runs for this emission.
    if (splashPresenter.analytics != null) {
      splashPresenter.analytics.fetchFlag("xjd_launch")
          .compose(splashPresenter.lifecycleProvider.bindUntilEvent(ActivityEvent.DESTROY))
          .observeOn(Schedulers.io())
          .subscribe(new AppInitConsumer(splashPresenter), ErrorHandlers.toast()::handle);
    }
  }

  @Override
  public final void onSubscribe(@NonNull Disposable d) {
    this.presenter.disposable = d;
  }

  @Override
  public final void onError(@NonNull Throwable t) {

  }

  @Override
  public final void onComplete() {

  }
}
