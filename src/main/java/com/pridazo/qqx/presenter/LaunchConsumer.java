package com.pridazo.qqx.presenter;

import com.pridazo.qqx.error.ErrorHandlers;

import io.reactivex.functions.Consumer;

/**
 * Fetches the "xjd_launch" flag while a loading indicator shows. Success reloads the auth list and
 * errors go to onAuthError.
 */
public final class LaunchConsumer implements Consumer {
  private final PermissionPresenter presenter;

  @Override
  public void accept(Object object) {
    presenter.permissionHelper
            .fetchFlag("xjd_launch")
            .compose(presenter.bindLoading("数据请求中..."))
            .subscribe(
                    new ReloadConsumer(presenter),
                    ErrorHandlers.toast(e -> presenter.onAuthError(e))::handle);
  }

  public LaunchConsumer(PermissionPresenter presenter) {
    this.presenter = presenter;
  }
}
