/*
 * Handles the splash version-check response by comparing the server's VersionInfo code with the
 * installed app's version code. A newer server version shows an update dialog; otherwise the view
 * is told the check finished. A null response or null data also finishes the check and writes a
 * log line, so startup never stalls here.
 */
package com.pridazo.qqx.presenter;

import com.pridazo.qqx.model.Response;
import com.pridazo.qqx.model.VersionInfo;
import com.pridazo.qqx.utils.android.AppVersionUtils;

import io.reactivex.functions.Consumer;

import logging.core.Logger;

public final class VersionCheckConsumer implements Consumer {
  private final SplashPresenter presenter;

  @Override
  public final void accept(Object responseObject) {
    SplashPresenter splashPresenter = this.presenter;
    Response response = (Response) responseObject;
    if (response != null && response.getData() != null) {
      VersionInfo data = (VersionInfo) response.getData();
      int versionCode = data.getVersionCode();
      int currentVersionCode = AppVersionUtils.getVersionCode(splashPresenter.context);
      // Only a strictly newer server version prompts: installed 41 against server 42 shows the
      // dialog, while 42 against 42 finishes the check.
      if (currentVersionCode < versionCode) {
        splashPresenter.view.showUpdateDialog(data);
      } else {
        splashPresenter.view.onVersionCheckFinished();
      }
    } else {
      splashPresenter.view.onVersionCheckFinished();
      Logger.log("check version with null response!");
    }
  }

  public VersionCheckConsumer(SplashPresenter presenter) {
    this.presenter = presenter;
  }
}
