/*
 * Fills App's @Inject fields from one Provider per field. Instances come only from create, which
 * passes the providers to the private constructor. injectMembers then pulls one value from each
 * provider, in a fixed order, on every call. It has to sit in App's package because several target
 * fields, such as logger and sessionStore, are package-private.
 */
package com.pridazo.qqx;

import com.pridazo.qqx.core.Analytics;
import com.pridazo.qqx.core.ApiService;
import com.pridazo.qqx.core.AppConfig;
import com.pridazo.qqx.core.Navigator;
import com.pridazo.qqx.core.ScreenBinder;
import com.pridazo.qqx.core.SessionStore;
import com.pridazo.qqx.core.UserManager;
import com.pridazo.qqx.navigation.DataCollector;

import dagger.MembersInjector;

import io.reactivex.Scheduler;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import timber.log.Timber;

public final class AppMembersInjector implements MembersInjector<App> {
    /**
     * The injector keeps providers rather than values, so each injectMembers call asks the
     * bindings afresh for the object to assign.
     */
    private final Provider<Timber.Tree> loggerProvider;
    private final Provider<Scheduler> mainSchedulerProvider;
    private final Provider<SessionStore> sessionStoreProvider;
    private final Provider<AppConfig> appConfigProvider;
    private final Provider<ScreenBinder> screenBinderProvider;
    private final Provider<UserManager> userManagerProvider;
    private final Provider<Navigator> navigatorProvider;
    private final Provider<ApiService> apiServiceProvider;
    private final Provider<Analytics> analyticsProvider;
    private final Provider<OkHttpClient> okHttpClientProvider;
    private final Provider<DataCollector> dataCollectorProvider;

    @Override
    public final void injectMembers(App instance) {
        // A null target is rejected up front with an explicit message instead of failing on the
        // first field write.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Every call assigns all eleven fields anew, so injecting the same App twice replaces each
        // earlier value with a fresh provider result.
        instance.logger = loggerProvider.get();
        instance.mainScheduler = mainSchedulerProvider.get();
        instance.sessionStore = sessionStoreProvider.get();
        instance.appConfig = appConfigProvider.get();
        instance.screenBinder = screenBinderProvider.get();
        instance.userManager = userManagerProvider.get();
        instance.navigator = navigatorProvider.get();
        instance.apiService = apiServiceProvider.get();
        instance.analytics = analyticsProvider.get();
        instance.okHttpClient = okHttpClientProvider.get();
        instance.dataCollector = dataCollectorProvider.get();
    }

    private AppMembersInjector(Provider<Timber.Tree> loggerProvider,
                               Provider<Scheduler> mainSchedulerProvider,
                               Provider<SessionStore> sessionStoreProvider,
                               Provider<AppConfig> appConfigProvider,
                               Provider<ScreenBinder> screenBinderProvider,
                               Provider<UserManager> userManagerProvider,
                               Provider<Navigator> navigatorProvider,
                               Provider<ApiService> apiServiceProvider,
                               Provider<Analytics> analyticsProvider,
                               Provider<OkHttpClient> okHttpClientProvider,
                               Provider<DataCollector> dataCollectorProvider) {
        // These asserts run only when assertions are enabled; otherwise a null provider is stored
        // and only shows up as a NullPointerException when injectMembers calls get on it.
        assert loggerProvider != null;
        this.loggerProvider = loggerProvider;
        assert mainSchedulerProvider != null;
        this.mainSchedulerProvider = mainSchedulerProvider;
        assert sessionStoreProvider != null;
        this.sessionStoreProvider = sessionStoreProvider;
        assert appConfigProvider != null;
        this.appConfigProvider = appConfigProvider;
        assert screenBinderProvider != null;
        this.screenBinderProvider = screenBinderProvider;
        assert userManagerProvider != null;
        this.userManagerProvider = userManagerProvider;
        assert navigatorProvider != null;
        this.navigatorProvider = navigatorProvider;
        assert apiServiceProvider != null;
        this.apiServiceProvider = apiServiceProvider;
        assert analyticsProvider != null;
        this.analyticsProvider = analyticsProvider;
        assert okHttpClientProvider != null;
        this.okHttpClientProvider = okHttpClientProvider;
        assert dataCollectorProvider != null;
        this.dataCollectorProvider = dataCollectorProvider;
    }

    /**
     * Public factory in front of the private constructor; it returns the injector typed as
     * MembersInjector<App>, so callers depend only on the Dagger interface.
     */
    public static MembersInjector<App> create(
            Provider<Timber.Tree> loggerProvider,
            Provider<Scheduler> mainSchedulerProvider,
            Provider<SessionStore> sessionStoreProvider,
            Provider<AppConfig> appConfigProvider,
            Provider<ScreenBinder> screenBinderProvider,
            Provider<UserManager> userManagerProvider,
            Provider<Navigator> navigatorProvider,
            Provider<ApiService> apiServiceProvider,
            Provider<Analytics> analyticsProvider,
            Provider<OkHttpClient> okHttpClientProvider,
            Provider<DataCollector> dataCollectorProvider) {
        return new AppMembersInjector(loggerProvider, mainSchedulerProvider, sessionStoreProvider,
                appConfigProvider, screenBinderProvider, userManagerProvider, navigatorProvider,
                apiServiceProvider, analyticsProvider, okHttpClientProvider,
                dataCollectorProvider);
    }
}
