/*
 * Base presenter that keeps the attached view and collects subscriptions in a CompositeDisposable
 * created on first use. detach drops the view and clears the subscriptions; clearing leaves the
 * container usable if attach is called again.
 */
package com.quabevo.h5sdk.base;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

public class BasePresenter<T extends BaseView> implements Presenter<T> {

  protected T view;

  protected CompositeDisposable disposables;

  protected final void addDisposable(Disposable d) {
    if (disposables == null) {
      disposables = new CompositeDisposable();
    }
    disposables.add(d);
  }

  @Override
  public void attach(T view) {
    this.view = view;
  }

  @Override
  public final void detach() {
    view = null;

    if (disposables != null) {
      disposables.clear();
    }
  }
}
