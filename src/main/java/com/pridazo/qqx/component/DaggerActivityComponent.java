package com.pridazo.qqx.component;

import android.app.Activity;
import android.content.Context;

import com.pridazo.qqx.core.ApiService;
import com.pridazo.qqx.core.AppConfig;
import com.pridazo.qqx.core.ContextChecker;
import com.pridazo.qqx.core.Navigator;
import com.pridazo.qqx.core.RemoteFlagService;
import com.pridazo.qqx.core.SessionStore;
import com.pridazo.qqx.core.UserManager;
import com.pridazo.qqx.di.ActivityFactory;
import com.pridazo.qqx.di.ActivityModule;
import com.pridazo.qqx.presenter.ArticleListPresenter;
import com.pridazo.qqx.presenter.ArticleListPresenterFactory;
import com.pridazo.qqx.presenter.AppRepositoryFactory;
import com.pridazo.qqx.presenter.DataCheckPresenter;
import com.pridazo.qqx.presenter.LicencePresenter;
import com.pridazo.qqx.presenter.LicencePresenterFactory;
import com.pridazo.qqx.presenter.PermissionPresenter;
import com.pridazo.qqx.presenter.PermissionPresenterFactory;
import com.pridazo.qqx.presenter.PresenterFactory;
import com.pridazo.qqx.presenter.SearchPresenter;
import com.pridazo.qqx.presenter.SearchPresenterFactory;
import com.pridazo.qqx.presenter.SplashPresenter;
import com.pridazo.qqx.presenter.SplashPresenterFactory;
import com.pridazo.qqx.presenter.StartupPresenter;
import com.pridazo.qqx.presenter.TripAddPresenter;
import com.pridazo.qqx.presenter.TripAddPresenterFactory;
import com.pridazo.qqx.view.activity.GuidePageActivity;
import com.pridazo.qqx.view.activity.GuidePageActivity_MembersInjector;
import com.pridazo.qqx.view.activity.InputActivity;
import com.pridazo.qqx.view.activity.InputActivity_MembersInjector;
import com.pridazo.qqx.view.activity.LauncherActivity;
import com.pridazo.qqx.view.activity.LauncherActivity_MembersInjector;
import com.pridazo.qqx.view.activity.MainActivity;
import com.pridazo.qqx.view.activity.MainActivity_MembersInjector;
import com.pridazo.qqx.view.activity.PermissionActivity;
import com.pridazo.qqx.view.activity.PermissionActivity_MembersInjector;
import com.pridazo.qqx.view.activity.SearchResultActivity;
import com.pridazo.qqx.view.activity.SearchResultActivity_MembersInjector;
import com.pridazo.qqx.view.activity.UploadCheckActivity;
import com.pridazo.qqx.view.activity.UploadCheckActivity_MembersInjector;
import com.pridazo.qqx.view.activity.UploadDriverActivity;
import com.pridazo.qqx.view.activity.UploadDriverActivity_MembersInjector;
import com.pridazo.qqx.view.activity.UploadPassportActivity;
import com.pridazo.qqx.view.activity.UploadPassportActivity_MembersInjector;
import com.pridazo.qqx.view.activity.UploadSelectActivity;
import com.pridazo.qqx.view.activity.UploadSelectActivity_MembersInjector;
import com.pridazo.qqx.view.activity.WebViewActivity;
import com.pridazo.qqx.view.activity.WebViewActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import io.reactivex.Scheduler;

import javax.inject.Provider;

/**
 * Per-activity graph that depends on AppComponent: app-level objects come through its provision
 * methods, while presenters and member injectors are built here. Only the Activity binding is
 * cached locally.
 */
public final class DaggerActivityComponent implements ActivityComponent {
  private Provider<Activity> activityProvider;

  private Provider<RemoteFlagService> remoteFlagServiceProvider;

  private Provider<Context> contextProvider;

  private Provider<ApiService> apiServiceProvider;

  private Provider<AppConfig> appConfigProvider;

  private Provider<UserManager> userManagerProvider;

  private Provider<Scheduler> rxSchedulerProvider;

  private Provider<SplashPresenter> splashPresenterProvider;

  private Provider<Navigator> navigatorProvider;

  private Provider<SessionStore> sessionStoreProvider;

  private MembersInjector<MainActivity> mainActivityMembersInjector;

  private Provider<StartupPresenter> startupPresenterProvider;

  private Provider<ContextChecker> contextCheckerProvider;

  private MembersInjector<LauncherActivity> launcherActivityMembersInjector;

  private MembersInjector<GuidePageActivity> guidePageActivityMembersInjector;

  private Provider<DataCheckPresenter> dataCheckPresenterProvider;

  private MembersInjector<WebViewActivity> webViewActivityMembersInjector;

  private Provider<SearchPresenter> searchPresenterProvider;

  private MembersInjector<InputActivity> inputActivityMembersInjector;

  private Provider<ArticleListPresenter> articleListPresenterProvider;

  private MembersInjector<SearchResultActivity> searchResultActivityMembersInjector;

  private Provider<PermissionPresenter> permissionPresenterProvider;

  private MembersInjector<PermissionActivity> permissionActivityMembersInjector;

  private Provider<LicencePresenter> licencePresenterProvider;

  private MembersInjector<UploadPassportActivity> uploadPassportActivityMembersInjector;

  private MembersInjector<UploadDriverActivity> uploadDriverActivityMembersInjector;

  private Provider<TripAddPresenter> tripAddPresenterProvider;

  private MembersInjector<UploadCheckActivity> uploadCheckActivityMembersInjector;

  private MembersInjector<UploadSelectActivity> uploadSelectActivityMembersInjector;

  /**
   * Private: instances come only from Builder.build(), which has already rejected a missing module
   * or parent component.
   */
  private DaggerActivityComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each provider field is passed by value to the factories and injectors created after it, so a
   * provider must be assigned before its first use; the navigator and session store bridges, for
   * example, must precede the MainActivity injector.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // The only DoubleCheck here: one Activity per component instance, created on first get().
    this.activityProvider = DoubleCheck.provider(ActivityFactory.create(builder.activityModule));

    // Bridges to the parent: the AppComponent reference is taken from the builder now, and each
    // get() asks the parent again without caching, so instance reuse follows the parent's scope. A
    // null from the parent throws NullPointerException with the message below instead of reaching
    // a consumer.
    this.remoteFlagServiceProvider =
        new Factory<RemoteFlagService>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public RemoteFlagService get() {
            return Preconditions.checkNotNull(
                appComponent.getRemoteFlagService(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    // Same bridging pattern as above; the remaining bridges for API service, config, user manager,
    // scheduler, navigator, session store and context checker behave identically.
    this.contextProvider =
        new Factory<Context>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public Context get() {
            return Preconditions.checkNotNull(
                appComponent.getContext(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    this.apiServiceProvider =
        new Factory<ApiService>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public ApiService get() {
            return Preconditions.checkNotNull(
                appComponent.getApiService(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    this.appConfigProvider =
        new Factory<AppConfig>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public AppConfig get() {
            return Preconditions.checkNotNull(
                appComponent.getAppConfig(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    this.userManagerProvider =
        new Factory<UserManager>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public UserManager get() {
            return Preconditions.checkNotNull(
                appComponent.getUserManager(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    // Named for Rx, but it delegates to the parent's @MainScheduler binding, so every presenter
    // below receives that scheduler.
    this.rxSchedulerProvider =
        new Factory<Scheduler>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public Scheduler get() {
            return Preconditions.checkNotNull(
                appComponent.getMainScheduler(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    // Not cached: each get() calls the factory again, so every MainActivity injection obtains its
    // splash presenter afresh.
    this.splashPresenterProvider =
        SplashPresenterFactory.create(
            contextProvider,
            apiServiceProvider,
            appConfigProvider,
            userManagerProvider,
            rxSchedulerProvider,
            remoteFlagServiceProvider);

    this.navigatorProvider =
        new Factory<Navigator>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public Navigator get() {
            return Preconditions.checkNotNull(
                appComponent.getNavigator(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    this.sessionStoreProvider =
        new Factory<SessionStore>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public SessionStore get() {
            return Preconditions.checkNotNull(
                appComponent.getSessionStore(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    // Mixes parent bridges with providers built here; values are resolved only when
    // inject(MainActivity) runs.
    this.mainActivityMembersInjector =
        MainActivity_MembersInjector.create(
            remoteFlagServiceProvider,
            splashPresenterProvider,
            navigatorProvider,
            userManagerProvider,
            appConfigProvider,
            sessionStoreProvider);

    // Also uncached; only the launcher injector below consumes it.
    this.startupPresenterProvider =
        PresenterFactory.create(
            contextProvider,
            sessionStoreProvider,
            apiServiceProvider,
            appConfigProvider,
            userManagerProvider,
            rxSchedulerProvider);

    this.contextCheckerProvider =
        new Factory<ContextChecker>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public ContextChecker get() {
            return Preconditions.checkNotNull(
                appComponent.getContextChecker(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    this.launcherActivityMembersInjector =
        LauncherActivity_MembersInjector.create(
            navigatorProvider,
            startupPresenterProvider,
            sessionStoreProvider,
            appConfigProvider,
            contextCheckerProvider);

    this.guidePageActivityMembersInjector =
        GuidePageActivity_MembersInjector.create(navigatorProvider);

    // The no-op members injector means this presenter gets no field injection; its dependencies
    // arrive only through the factory's other arguments. The search, article list, permission,
    // licence and trip presenters below follow the same pattern.
    this.dataCheckPresenterProvider =
        AppRepositoryFactory.create(
            MembersInjectors.<DataCheckPresenter>noOp(),
            contextProvider,
            apiServiceProvider,
            appConfigProvider,
            userManagerProvider,
            rxSchedulerProvider,
            remoteFlagServiceProvider);

    this.webViewActivityMembersInjector =
        WebViewActivity_MembersInjector.create(
            dataCheckPresenterProvider,
            appConfigProvider,
            userManagerProvider,
            navigatorProvider,
            apiServiceProvider,
            remoteFlagServiceProvider,
            rxSchedulerProvider);

    this.searchPresenterProvider =
        SearchPresenterFactory.create(
            MembersInjectors.<SearchPresenter>noOp(),
            userManagerProvider,
            apiServiceProvider,
            rxSchedulerProvider);

    this.inputActivityMembersInjector =
        InputActivity_MembersInjector.create(searchPresenterProvider, navigatorProvider);

    this.articleListPresenterProvider =
        ArticleListPresenterFactory.create(
            MembersInjectors.<ArticleListPresenter>noOp(),
            userManagerProvider,
            apiServiceProvider,
            rxSchedulerProvider);

    this.searchResultActivityMembersInjector =
        SearchResultActivity_MembersInjector.create(articleListPresenterProvider);

    this.permissionPresenterProvider =
        PermissionPresenterFactory.create(
            MembersInjectors.<PermissionPresenter>noOp(),
            userManagerProvider,
            apiServiceProvider,
            rxSchedulerProvider,
            remoteFlagServiceProvider);

    this.permissionActivityMembersInjector =
        PermissionActivity_MembersInjector.create(permissionPresenterProvider, navigatorProvider);

    // One provider serves both the passport and driver upload screens; because it is uncached
    // here, this component gives the two activities no shared presenter.
    this.licencePresenterProvider =
        LicencePresenterFactory.create(
            MembersInjectors.<LicencePresenter>noOp(),
            userManagerProvider,
            apiServiceProvider,
            rxSchedulerProvider);

    this.uploadPassportActivityMembersInjector =
        UploadPassportActivity_MembersInjector.create(
            licencePresenterProvider, navigatorProvider);

    this.uploadDriverActivityMembersInjector =
        UploadDriverActivity_MembersInjector.create(licencePresenterProvider, navigatorProvider);

    // Shared by the upload-check and upload-select injectors in the same way; only the check
    // screen also receives the config.
    this.tripAddPresenterProvider =
        TripAddPresenterFactory.create(
            MembersInjectors.<TripAddPresenter>noOp(),
            userManagerProvider,
            apiServiceProvider,
            rxSchedulerProvider,
            appConfigProvider);

    this.uploadCheckActivityMembersInjector =
        UploadCheckActivity_MembersInjector.create(
            tripAddPresenterProvider, navigatorProvider, appConfigProvider);

    this.uploadSelectActivityMembersInjector =
        UploadSelectActivity_MembersInjector.create(tripAddPresenterProvider, navigatorProvider);
  }

  /**
   * Overloads are picked by static type at compile time; a subclass of one of these activities is
   * filled only with the members this type's injector knows.
   */
  @Override
  public void inject(MainActivity activity) {
    mainActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(LauncherActivity activity) {
    launcherActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(GuidePageActivity activity) {
    guidePageActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(WebViewActivity activity) {
    webViewActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(InputActivity activity) {
    inputActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(SearchResultActivity activity) {
    searchResultActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(PermissionActivity activity) {
    permissionActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(UploadPassportActivity activity) {
    uploadPassportActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(UploadDriverActivity activity) {
    uploadDriverActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(UploadCheckActivity activity) {
    uploadCheckActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(UploadSelectActivity activity) {
    uploadSelectActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Both values are mandatory; the setters reject null at once with NullPointerException, and
   * build() throws IllegalStateException for any value never set.
   */
  public static final class Builder {
    ActivityModule activityModule;

    AppComponent appComponent;

    private Builder() {}

    /**
     * Each call creates a new component with its own cached Activity, while parent-backed objects
     * are whatever the shared AppComponent returns.
     */
    public ActivityComponent build() {
      if (activityModule == null) {
        throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerActivityComponent(this);
    }

    public Builder activityModule(ActivityModule activityModule) {
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
