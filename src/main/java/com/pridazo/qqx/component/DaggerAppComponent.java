package com.pridazo.qqx.component;

import android.app.Application;
import android.content.Context;

import com.google.gson.Gson;
import com.pridazo.qqx.App;
import com.pridazo.qqx.AppMembersInjector;
import com.pridazo.qqx.core.Analytics;
import com.pridazo.qqx.core.ApiService;
import com.pridazo.qqx.core.AppConfig;
import com.pridazo.qqx.core.ContextChecker;
import com.pridazo.qqx.core.Marker;
import com.pridazo.qqx.core.Navigator;
import com.pridazo.qqx.core.RemoteFlagService;
import com.pridazo.qqx.core.ScreenBinder;
import com.pridazo.qqx.core.SessionStore;
import com.pridazo.qqx.core.StateHolder;
import com.pridazo.qqx.core.UserManager;
import com.pridazo.qqx.di.ApiServiceFactory;
import com.pridazo.qqx.di.AppConfigFactory;
import com.pridazo.qqx.di.AppModule;
import com.pridazo.qqx.di.ApplicationFactory;
import com.pridazo.qqx.di.ConfigModule;
import com.pridazo.qqx.di.ContextFactory;
import com.pridazo.qqx.di.ConverterFactoryFactory;
import com.pridazo.qqx.di.ConverterModule;
import com.pridazo.qqx.di.CoreServiceFactory;
import com.pridazo.qqx.di.DataModule;
import com.pridazo.qqx.di.DataSourceFactory;
import com.pridazo.qqx.di.GsonFactory;
import com.pridazo.qqx.di.GsonModule;
import com.pridazo.qqx.di.HelperFactory;
import com.pridazo.qqx.di.MainSchedulerFactory;
import com.pridazo.qqx.di.NetworkHelperFactory;
import com.pridazo.qqx.di.NetworkModule;
import com.pridazo.qqx.di.NotifierFactory;
import com.pridazo.qqx.di.OkHttpClientFactory;
import com.pridazo.qqx.di.OkHttpModule;
import com.pridazo.qqx.di.RepositoryFactory;
import com.pridazo.qqx.di.RepositoryModule;
import com.pridazo.qqx.di.RxCacheFactory;
import com.pridazo.qqx.di.SwitchableServiceFactory;
import com.pridazo.qqx.di.UserCacheRepositoryFactory;
import com.pridazo.qqx.di.UserManagerFactory;
import com.pridazo.qqx.di.UserRepositoryFactory;
import com.pridazo.qqx.model.User;
import com.pridazo.qqx.model.UserCache;
import com.pridazo.qqx.navigation.AppConfigImpl;
import com.pridazo.qqx.navigation.AppManager;
import com.pridazo.qqx.navigation.AppManagerFactory;
import com.pridazo.qqx.navigation.AppRouter;
import com.pridazo.qqx.navigation.AppRouterFactory;
import com.pridazo.qqx.navigation.ContextBoundFactory;
import com.pridazo.qqx.navigation.DataCollector;
import com.pridazo.qqx.navigation.DebugGuardFactory;
import com.pridazo.qqx.navigation.DebugGuardImpl;
import com.pridazo.qqx.navigation.RequestManagerProviderFactory;
import com.pridazo.qqx.navigation.UserManagerImpl;
import com.pridazo.qqx.navigation.UserManagerImplFactory;
import com.pridazo.qqx.eventreport.EventReportImpl;
import com.pridazo.qqx.eventreport.EventReportImpl_Factory;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import io.reactivex.Scheduler;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Converter;

import timber.log.Timber;

public final class DaggerAppComponent implements AppComponent {
  private Provider<Context> contextProvider;

  private Provider<AppConfigImpl> appConfigImplProvider;

  private Provider<AppConfig> appConfigProvider;

  private Provider<Timber.Tree> loggerProvider;

  private Provider<Scheduler> mainSchedulerProvider;

  private Provider<Application> applicationProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<SessionStore> sessionStoreProvider;

  private Provider<ScreenBinder> screenBinderProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Converter.Factory> converterFactoryProvider;

  private Provider<OkHttpClient> okHttpClientProvider;

  private Provider<ApiService> apiServiceProvider;

  private Provider<UserManagerImpl> userManagerImplProvider;

  private Provider<StateHolder<User>> userHolderProvider;

  private Provider<StateHolder<UserCache>> userCacheHolderProvider;

  private Provider<UserManager> userManagerProvider;

  private Provider<AppRouter> appRouterProvider;

  private Provider<Navigator> navigatorProvider;

  private Provider<EventReportImpl> eventReportProvider;

  private Provider<Analytics> analyticsProvider;

  private Provider<DataCollector> dataCollectorProvider;

  private MembersInjector<App> appMembersInjector;

  private Provider<Marker> markerProvider;

  private Provider<DebugGuardImpl> debugGuardProvider;

  private Provider<ContextChecker> contextCheckerProvider;

  private Provider<RemoteFlagService> remoteFlagServiceProvider;

  // Used by callers that fill the builder's fields directly.
  public DaggerAppComponent(Builder builder, byte unused) {
    // The extra parameter only separates this public constructor from the private one; its value
    // is ignored.
    this(builder);
  }

  /**
   * The assert runs only when assertions are enabled; otherwise a null builder fails in initialize
   * with a NullPointerException on the first module read.
   */
  private DaggerAppComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters: each factory receives the provider fields as they are at that moment, so a
   * provider must be assigned before any line that passes it on, or its consumer gets null.
   * Modules are read from the builder only here, so later changes to builder fields have no effect
   * on this component.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // DoubleCheck runs the wrapped factory once, on the first get(), and returns that object
    // afterwards. Every getter below reads such a cached provider, so each returns the same
    // instance on every call for the life of this component.
    this.contextProvider =
        DoubleCheck.provider(ContextFactory.create(builder.appModule));

    // Uncached and used only to build the cached AppConfig binding below.
    this.appConfigImplProvider =
        ContextBoundFactory.create(contextProvider);

    this.appConfigProvider =
        DoubleCheck.provider(AppConfigFactory.create(builder.configModule, appConfigImplProvider));

    this.loggerProvider =
        DoubleCheck.provider(SwitchableServiceFactory.create(builder.appModule, appConfigProvider));

    this.mainSchedulerProvider =
        DoubleCheck.provider(MainSchedulerFactory.create(builder.appModule));

    this.applicationProvider =
        DoubleCheck.provider(ApplicationFactory.create(builder.appModule));

    // Not wrapped in DoubleCheck, like the user manager impl, router, event report, data collector
    // and debug guard bindings; nothing is cached for them in this component.
    this.appManagerProvider =
        AppManagerFactory.create(applicationProvider);

    this.sessionStoreProvider =
        DoubleCheck.provider(CoreServiceFactory.create(builder.appModule, appManagerProvider));

    // The request-manager provider comes from a shared factory instance with no dependencies, so
    // it can be created inline.
    this.screenBinderProvider =
        DoubleCheck.provider(RepositoryFactory.create(
            builder.appModule, RequestManagerProviderFactory.getInstance()));

    this.gsonProvider = DoubleCheck.provider(GsonFactory.create(builder.gsonModule));

    this.converterFactoryProvider =
        DoubleCheck.provider(ConverterFactoryFactory.create(builder.converterModule, gsonProvider));

    this.okHttpClientProvider =
        DoubleCheck.provider(OkHttpClientFactory.create(
            builder.okHttpModule, contextProvider, appConfigProvider));

    this.apiServiceProvider =
        DoubleCheck.provider(ApiServiceFactory.create(
            builder.networkModule,
            appConfigProvider,
            converterFactoryProvider,
            okHttpClientProvider));

    this.userManagerImplProvider =
        UserManagerImplFactory.create(
            contextProvider, apiServiceProvider, appConfigProvider);

    this.userHolderProvider =
        DoubleCheck.provider(
            UserRepositoryFactory.create(builder.repositoryModule, appConfigProvider));

    this.userCacheHolderProvider =
        DoubleCheck.provider(
            UserCacheRepositoryFactory.create(builder.repositoryModule, appConfigProvider));

    // Built from the uncached implementation and the two cached state holders, which must be
    // assigned before this line.
    this.userManagerProvider =
        DoubleCheck.provider(UserManagerFactory.create(
            builder.appModule,
            userManagerImplProvider,
            userHolderProvider,
            userCacheHolderProvider));

    this.appRouterProvider =
        AppRouterFactory.create(contextProvider, appConfigProvider, userManagerProvider);

    this.navigatorProvider =
        DoubleCheck.provider(NotifierFactory.create(builder.appModule, appRouterProvider));

    this.eventReportProvider =
        EventReportImpl_Factory.create(
            appConfigProvider, apiServiceProvider, gsonProvider, userManagerProvider);

    this.analyticsProvider =
        DoubleCheck.provider(DataSourceFactory.create(builder.appModule, eventReportProvider));

    this.dataCollectorProvider =
        com.pridazo.qqx.navigation.DataSourceFactory.create(
            contextProvider,
            appConfigProvider,
            userManagerProvider,
            apiServiceProvider,
            gsonProvider);

    // Captures eleven providers, so all must already be assigned; their values are resolved only
    // when inject(App) runs.
    this.appMembersInjector =
        AppMembersInjector.create(
            loggerProvider,
            mainSchedulerProvider,
            sessionStoreProvider,
            appConfigProvider,
            screenBinderProvider,
            userManagerProvider,
            navigatorProvider,
            apiServiceProvider,
            analyticsProvider,
            okHttpClientProvider,
            dataCollectorProvider);

    this.markerProvider =
        DoubleCheck.provider(RxCacheFactory.create(builder.dataModule, appConfigProvider));

    this.debugGuardProvider = DebugGuardFactory.create(appConfigProvider);

    this.contextCheckerProvider =
        DoubleCheck.provider(NetworkHelperFactory.create(builder.appModule, debugGuardProvider));

    this.remoteFlagServiceProvider =
        DoubleCheck.provider(HelperFactory.create(builder.appModule, dataCollectorProvider));
  }

  @Override
  public void inject(App app) {
    // Each call asks the captured providers again; cached bindings hand back their existing
    // instances.
    appMembersInjector.injectMembers(app);
  }

  @Override
  public Context getContext() {
    return contextProvider.get();
  }

  @Override
  public ApiService getApiService() {
    return apiServiceProvider.get();
  }

  @Override
  public AppConfig getAppConfig() {
    return appConfigProvider.get();
  }

  @Override
  public SessionStore getSessionStore() {
    return sessionStoreProvider.get();
  }

  @Override
  public UserManager getUserManager() {
    return userManagerProvider.get();
  }

  @Override
  public ContextChecker getContextChecker() {
    return contextCheckerProvider.get();
  }

  @Override
  public Scheduler getMainScheduler() {
    return mainSchedulerProvider.get();
  }

  @Override
  public RemoteFlagService getRemoteFlagService() {
    return remoteFlagServiceProvider.get();
  }

  @Override
  public Navigator getNavigator() {
    return navigatorProvider.get();
  }

  /**
   * Modules filled directly are not checked, so through the public constructor a module left null
   * is passed to the factories as null; build() fills in the stateless ones.
   */
  public static final class Builder {
    public ConfigModule configModule;

    public AppModule appModule;

    public OkHttpModule okHttpModule;

    public GsonModule gsonModule;

    public ConverterModule converterModule;

    public NetworkModule networkModule;

    public RepositoryModule repositoryModule;

    public DataModule dataModule;

    private Builder() {}

    /**
     * The modules without state are created here when unset; appModule, which holds the
     * application, must be set.
     */
    public AppComponent build() {
      if (configModule == null) {
        this.configModule = new ConfigModule();
      }
      if (appModule == null) {
        throw new IllegalStateException(AppModule.class.getCanonicalName() + " must be set");
      }
      if (okHttpModule == null) {
        this.okHttpModule = new OkHttpModule();
      }
      if (gsonModule == null) {
        this.gsonModule = new GsonModule();
      }
      if (converterModule == null) {
        this.converterModule = new ConverterModule();
      }
      if (networkModule == null) {
        this.networkModule = new NetworkModule();
      }
      if (repositoryModule == null) {
        this.repositoryModule = new RepositoryModule();
      }
      if (dataModule == null) {
        this.dataModule = new DataModule();
      }
      return new DaggerAppComponent(this);
    }

    public Builder appModule(AppModule appModule) {
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }
  }
}
