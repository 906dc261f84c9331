/*
 * Performs one-time app and SDK setup once the launch flag has been fetched; SplashObserver
 * subscribes it on an IO thread. It installs a new AppContext and builds the Dagger component if
 * none exists. It then starts the toast helper and FMAgent, and fills the SdkManager session with
 * the app version, channel and platform identifiers, and the endpoint URLs from ApiUrls. After
 * that it logs a signed-in user into the SDK, starts the error upload and registers an
 * AppAuthListener. Last, it may dispose the splash presenter's stored subscription. Each session
 * setter and the upload are skipped when the session is null.
 */
package com.pridazo.qqx.presenter;

import android.text.TextUtils;
import android.util.Log;

import cn.zenbedex.android.shell.FMAgent;

import com.pridazo.qqx.App;
import com.pridazo.qqx.AppAuthListener;
import com.pridazo.qqx.core.ApiUrls;
import com.pridazo.qqx.utils.android.AppChannel;
import com.pridazo.qqx.utils.android.AppVersionUtils;
import com.evvera.common.utils.android.ToastUtils;
import com.quabevo.h5sdk.core.AppContext;
import com.quabevo.h5sdk.core.SdkManager;
import com.quabevo.h5sdk.di.component.DaggerAppComponent;
import com.quabevo.h5sdk.di.module.ModelModule;
import com.quabevo.h5sdk.di.module.NetworkModule;
import com.quabevo.h5sdk.helper.error.ErrorUploadHelper;

import dagger.internal.Preconditions;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;

final class AppInitConsumer implements Consumer {
  private final SplashPresenter presenter;

  @Override
  public final void accept(Object t) {
    SplashPresenter splashPresenter = this.presenter;
    App app = App.getInstance();
    SdkManager sdkManager = SdkManager.getInstance();
    AppContext appContext = new AppContext(app);
    Log.w(appContext.getClass().getSimpleName(), "onCreate()");
    // AppContext.instance is replaced on every run, but the component is built only once. A later
    // run keeps the component whose ModelModule holds the first AppContext.
    AppContext.instance = appContext;
    if (AppContext.component == null) {
      DaggerAppComponent.Builder builder = DaggerAppComponent.builder();
      builder.modelModule = Preconditions.checkNotNull(new ModelModule(appContext));
      builder.networkModule = Preconditions.checkNotNull(new NetworkModule());
      if (builder.modelModule == null) {
        throw new IllegalStateException(ModelModule.class.getCanonicalName() + " must be set");
      } else {
        if (builder.networkModule == null) {
          builder.networkModule = new NetworkModule();
        }
        AppContext.component = new DaggerAppComponent(builder);
      }
    }
    ToastUtils.setContext(app.getApplicationContext());
    // A failure in FMAgent.init is printed and swallowed, so SDK setup still goes ahead.
    try {
      FMAgent.init(app, FMAgent.ENV_PRODUCTION);
    } catch (Exception e) {
      e.printStackTrace();
    }
    sdkManager.subscribeEvents();
    sdkManager.uploadErrorHandler = new ErrorUploadHelper();
    // Every later session step depends on this data manager, because each one checks the session
    // for null.
    sdkManager.session = AppContext.getComponent().getDataManager();
    SdkManager versionSdk = SdkManager.getInstance();
    String appVersion = AppVersionUtils.getVersionName(app);
    if (versionSdk.session != null) {
      versionSdk.session.setOutVersion(appVersion);
    }
    SdkManager channelSdk = SdkManager.getInstance();
    String channelName = AppChannel.getChannelName();
    if (channelSdk.session != null) {
      channelSdk.session.setUtmSource("lqqx");
      channelSdk.session.setInnerApp("lqqx");
      channelSdk.session.setAppId("YOUR_APP_ID");
      channelSdk.session.setSecret("YOUR_APP_SECRET");
      channelSdk.session.setAppFrom(channelName);
      channelSdk.session.setAppName("lqqx_app");
    }
    SdkManager h5SourceSdk = SdkManager.getInstance();
    if (h5SourceSdk.session != null) {
      h5SourceSdk.session.setPlatformUtmSource("lqqx");
      h5SourceSdk.session.setPlatformInnerApp("lqqx");
      h5SourceSdk.session.setPlatformAppName("lqqx_app");
    }
    // All five ApiUrls values are read up front, then applied one setter at a time.
    String gatewayUrl = ApiUrls.getGatewayUrl();
    String h5Url = ApiUrls.getH5Url();
    String partnerUrl = ApiUrls.getPartnerUrl();
    String buildType = ApiUrls.getBuildType();
    String profile = ApiUrls.getConfigProfile();
    SdkManager gatewaySdk = SdkManager.getInstance();
    if (gatewaySdk.session != null) {
      gatewaySdk.session.setUrlBase(gatewayUrl);
    }
    SdkManager h5UrlSdk = SdkManager.getInstance();
    if (h5UrlSdk.session != null) {
      h5UrlSdk.session.setUrlReport(h5Url);
    }
    SdkManager partnerSdk = SdkManager.getInstance();
    if (partnerSdk.session != null) {
      partnerSdk.session.setUrlWeb(partnerUrl);
    }
    SdkManager buildTypeSdk = SdkManager.getInstance();
    if (buildTypeSdk.session != null) {
      buildTypeSdk.session.setQaEnv(buildType);
    }
    SdkManager profileSdk = SdkManager.getInstance();
    if (profileSdk.session != null) {
      profileSdk.session.setEnvironment(profile);
    }
    // SDK login needs both a logged-in user manager and non-null user info; in any other case the
    // SDK gets no login call.
    if (app.userManager != null && app.userManager.isLoggedIn()) {
      if (app.userManager.getUserInfo() != null) {
        // mobile and token come from getUserInfo, while memberId and memberName come from getUserId
        // and getRiskUserId on the same user manager.
        String mobile = app.userManager.getUserInfo().getMobile();
        SdkManager loginSdk = SdkManager.getInstance();
        String memberId = App.getInstance().getUserManager().getUserId();
        String memberName = App.getInstance().getUserManager().getRiskUserId();
        String token = App.getInstance().getUserManager().getUserInfo().getmToken();
        // The fifth login argument, held in a variable named version, is the device ID from
        // appConfig, not the app version.
        String version = app.appConfig.getDeviceId();
        loginSdk.login(mobile, memberId, memberName, token, version);
      }
    }
    SdkManager uploadSdk = SdkManager.getInstance();
    if (uploadSdk.session != null) {
      uploadSdk.uploadErrorHandler.upload();
    }
    SdkManager listenerSdk = SdkManager.getInstance();
    AppAuthListener appListener = new AppAuthListener(app);
    // The listener list is created lazily. Each run appends another AppAuthListener, so repeated runs
    // register duplicates.
    if (listenerSdk.listeners == null) {
      listenerSdk.listeners = new ArrayList<>();
    }
    listenerSdk.listeners.add(appListener);
    // The subscription that SplashObserver.onSubscribe stored is disposed only when the device ID
    // is non-empty and the subscription is still live. With an empty device ID it keeps running.
    if (!TextUtils.isEmpty(splashPresenter.appConfig.getDeviceId())
        && splashPresenter.disposable != null
        && !splashPresenter.disposable.isDisposed()) {
      splashPresenter.disposable.dispose();
    }
  }

  AppInitConsumer(SplashPresenter presenter) {
    this.presenter = presenter;
  }
}
