package com.pridazo.qqx.presenter;

import android.app.Activity;

import com.pridazo.qqx.error.ErrorHandlers;
import com.pridazo.qqx.model.VersionInfo;
import com.pridazo.qqx.utils.android.AppVersionUtils;
import com.pridazo.qqx.view.MainView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

/**
 * Answers an EmptyEvent (API code 99997) with a version check. As in VersionCheckConsumer, only a
 * strictly newer server version prompts, here through the top screen when it is the main screen.
 * Failures are only logged, since the event subscriber has no error handler.
 */
final class VersionCheckConsumer2 implements Consumer {
  private final ActionRouteManager manager;

  VersionCheckConsumer2(ActionRouteManager manager) {
    this.manager = manager;
  }

  @Override
  public final void accept(Object event) {
    // The dialog is shown from this callback, so results are observed on the main thread.
    manager.apiService.checkVersion()
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(response -> {
          VersionInfo data = response.getData();
          Activity top = manager.storage.getTopActivity();
          // Equal version codes never prompt. A local code of 0, given when package info cannot be
          // read, is prompted by any positive server code.
          if (data != null && top instanceof MainView
              && AppVersionUtils.getVersionCode(top) < data.getVersionCode()) {
            ((MainView) top).showUpdateDialog(data);
          }
        }, ErrorHandlers.logOnly()::handle);
  }
}
