/*
 * Hand-wired implementation of ActivityComponent. The builder supplies the app component and the
 * activity module. initialize makes an HttpClient provider that defers to the app component, feeds
 * it into five presenter factories, and wraps each factory in a members injector for its activity.
 * Each inject method runs the matching injector, and none of the presenter providers is cached in
 * this class.
 */
package com.quabevo.h5sdk.di.component;

import android.app.Activity;

import com.quabevo.h5sdk.di.module.ActivityModule;
import com.quabevo.h5sdk.di.module.ActivityModuleProvideActivityFactory;
import com.quabevo.h5sdk.model.HttpClient;
import com.quabevo.h5sdk.platform.H5Presenter;
import com.quabevo.h5sdk.platform.PdfPresenter;
import com.quabevo.h5sdk.platform.PlatformPresenter;
import com.quabevo.h5sdk.platform.PlatformPresenter2;
import com.quabevo.h5sdk.platform.PlatformPresenterFactory;
import com.quabevo.h5sdk.platform.PresenterFactory;
import com.quabevo.h5sdk.platform.ServicePresenterFactory;
import com.quabevo.h5sdk.platform.UploadRepositoryFactory;
import com.quabevo.h5sdk.platform.UploadSession;
import com.quabevo.h5sdk.platform.UploadSessionFactory;
import com.quabevo.h5sdk.ui.AuthFaceLiveResultFailActivity;
import com.quabevo.h5sdk.ui.AuthFaceLiveResultFailActivity_MembersInjector;
import com.quabevo.h5sdk.ui.IdentityAuthenticationActivity;
import com.quabevo.h5sdk.ui.IdentityAuthenticationActivity_MembersInjector;
import com.quabevo.h5sdk.ui.PlatformActivity;
import com.quabevo.h5sdk.ui.PlatformActivity_MembersInjector;
import com.quabevo.h5sdk.ui.WebViewActivity;
import com.quabevo.h5sdk.ui.WebViewActivity_MembersInjector;
import com.quabevo.h5sdk.ui.pdf.PdfViewActivity;
import com.quabevo.h5sdk.ui.pdf.PdfViewActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerActivityComponent implements ActivityComponent {
  private Provider<Activity> provideActivityProvider;

  private Provider<HttpClient> dataManagerProvider;

  private Provider<UploadSession> presenterProvider;

  private MembersInjector<IdentityAuthenticationActivity> identityAuthenticationActivityMembersInjector;

  private Provider<PlatformPresenter> presenterProvider2;

  private MembersInjector<WebViewActivity> webViewActivityMembersInjector;

  private Provider<PlatformPresenter2> presenterProvider3;

  private MembersInjector<PlatformActivity> platformActivityMembersInjector;

  private Provider<PdfPresenter> presenterProvider4;

  private MembersInjector<PdfViewActivity> pdfViewActivityMembersInjector;

  private Provider<H5Presenter> presenterProvider5;

  private MembersInjector<AuthFaceLiveResultFailActivity> authFaceLiveResultFailActivityMembersInjector;

  /**
   * The assert fires only when assertions are enabled; otherwise a null builder fails inside
   * initialize.
   */
  public DaggerActivityComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  /**
   * The Builder constructor is private, so this is the only way to get a builder. Callers set its
   * public fields directly and then pass it to the constructor, as BaseActivity.buildComponent
   * does.
   */
  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    this.provideActivityProvider = DoubleCheck.provider(ActivityModuleProvideActivityFactory.create(
            builder.activityModule));

    // This provider is not cached: every get asks the app component again and rejects a null
    // result. With DaggerAppComponent, that call returns its single cached HttpClient.
    this.dataManagerProvider =
        new Factory<HttpClient>() {
          // The app component is captured when initialize runs, so setting builder.appComponent
          // later has no effect here.
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public HttpClient get() {
            return Preconditions.checkNotNull(
                appComponent.getDataManager(), "Cannot return null from a non-@Nullable component method");
          }
        };

    // UploadSessionFactory receives a no-op members injector and the shared HttpClient provider.
    // The UploadSession it yields is what IdentityAuthenticationActivity's injector hands out.
    this.presenterProvider =
        UploadSessionFactory.create(
            MembersInjectors.<UploadSession>noOp(), dataManagerProvider);

    this.identityAuthenticationActivityMembersInjector =
        IdentityAuthenticationActivity_MembersInjector.create(presenterProvider);

    // The remaining activities follow the same pattern. UploadRepositoryFactory gives
    // PlatformPresenter to WebViewActivity, PlatformPresenterFactory gives PlatformPresenter2 to
    // PlatformActivity, ServicePresenterFactory gives PdfPresenter to PdfViewActivity, and
    // PresenterFactory gives H5Presenter to AuthFaceLiveResultFailActivity.
    this.presenterProvider2 =
        UploadRepositoryFactory.create(
            MembersInjectors.<PlatformPresenter>noOp(), dataManagerProvider);

    this.webViewActivityMembersInjector = WebViewActivity_MembersInjector.create(presenterProvider2);

    this.presenterProvider3 =
        PlatformPresenterFactory.create(
            MembersInjectors.<PlatformPresenter2>noOp(), dataManagerProvider);

    this.platformActivityMembersInjector =
        PlatformActivity_MembersInjector.create(presenterProvider3);

    this.presenterProvider4 =
        ServicePresenterFactory.create(
            MembersInjectors.<PdfPresenter>noOp(), dataManagerProvider);

    this.pdfViewActivityMembersInjector = PdfViewActivity_MembersInjector.create(presenterProvider4);

    this.presenterProvider5 =
        PresenterFactory.create(
            MembersInjectors.<H5Presenter>noOp(), dataManagerProvider);

    this.authFaceLiveResultFailActivityMembersInjector =
        AuthFaceLiveResultFailActivity_MembersInjector.create(presenterProvider5);
  }

  /**
   * Delegates to the injector built in initialize, which sets every injector field before the
   * constructor returns.
   */
  @Override
  public void inject(IdentityAuthenticationActivity identityAuthenticationActivity) {
    identityAuthenticationActivityMembersInjector.injectMembers(identityAuthenticationActivity);
  }

  @Override
  public void inject(WebViewActivity webViewActivity) {
    webViewActivityMembersInjector.injectMembers(webViewActivity);
  }

  @Override
  public void inject(PlatformActivity platformActivity) {
    platformActivityMembersInjector.injectMembers(platformActivity);
  }

  @Override
  public void inject(PdfViewActivity v) {
    pdfViewActivityMembersInjector.injectMembers(v);
  }

  @Override
  public void inject(AuthFaceLiveResultFailActivity v) {
    authFaceLiveResultFailActivityMembersInjector.injectMembers(v);
  }

  /**
   * A holder with public fields and no build method. initialize reads both fields at once, so they
   * need values before the builder reaches the constructor.
   */
  public static final class Builder {
    public ActivityModule activityModule;

    public AppComponent appComponent;

    private Builder() {
    }
  }
}
