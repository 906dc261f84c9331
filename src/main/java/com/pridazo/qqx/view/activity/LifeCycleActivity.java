package com.pridazo.qqx.view.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;

import com.pridazo.qqx.presenter.MvpPresenter;
import com.pridazo.qqx.view.PresenterHost;

import javax.inject.Inject;

/**
 * Ties the injected presenter to the activity: init on create, the view attached once the content
 * is set, detached and released on destroy.
 */
public abstract class LifeCycleActivity<P extends MvpPresenter> extends BaseActivity
    implements PresenterHost<P> {

  @Inject
  P presenter;

  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    // super.onCreate injects, so the presenter is set after this call.
    super.onCreate(savedInstanceState);
    // Each presenter call is guarded, so with a null presenter these hooks do nothing.
    if (presenter != null) {
      presenter.init(this, this);
    }
  }

  /**
   * Runs after the subclass's onCreate, so a presenter that loads on attach finds the views bound.
   */
  @Override
  protected void onPostCreate(@Nullable Bundle savedInstanceState) {
    super.onPostCreate(savedInstanceState);
    if (presenter != null) {
      presenter.attachView(this);
    }
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    if (presenter != null) {
      // The view is detached first, then the context is released.
      presenter.detachView();
      presenter.releaseContext();
    }
  }

  @Nullable
  @Override
  public final P getPresenter() {
    // Null until injection in onCreate.
    return presenter;
  }
}
