package com.pridazo.qqx.view.activity;

import com.pridazo.qqx.core.AppConfig;
import com.pridazo.qqx.core.Navigator;
import com.pridazo.qqx.core.RemoteFlagService;
import com.pridazo.qqx.core.SessionStore;
import com.pridazo.qqx.core.UserManager;
import com.pridazo.qqx.presenter.SplashPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Dagger injector for MainActivity: the splash presenter and the services of the main screen.
 */
public final class MainActivity_MembersInjector implements MembersInjector {
  /**
   * The injector keeps the six providers and asks each for a value on every injection.
   */
  public static MembersInjector<MainActivity> create(
          Provider<RemoteFlagService> remoteFlagServiceProvider,
          Provider<SplashPresenter> presenterProvider,
          Provider<Navigator> navigatorProvider,
          Provider<UserManager> userManagerProvider,
          Provider<AppConfig> appConfigProvider,
          Provider<SessionStore> sessionStoreProvider) {
    return new MainActivity_MembersInjector(remoteFlagServiceProvider, presenterProvider, navigatorProvider, userManagerProvider, appConfigProvider, sessionStoreProvider);
  }

  @Override
  public final void injectMembers(Object instance) {
    MainActivity activity = (MainActivity) instance;
    // Casting null does not throw, so this check is what rejects a null target.
    if (activity == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // One get() per field, in this order. Whether a provider hands out a shared instance is up to
    // the provider.
    activity.remoteFlagService = remoteFlagServiceProvider.get();
    activity.presenter = presenterProvider.get();
    activity.navigator = navigatorProvider.get();
    activity.userManager = userManagerProvider.get();
    activity.appConfig = appConfigProvider.get();
    activity.sessionStore = sessionStoreProvider.get();
  }

  private MainActivity_MembersInjector(
          Provider<RemoteFlagService> remoteFlagServiceProvider,
          Provider<SplashPresenter> presenterProvider,
          Provider<Navigator> navigatorProvider,
          Provider<UserManager> userManagerProvider,
          Provider<AppConfig> appConfigProvider,
          Provider<SessionStore> sessionStoreProvider) {
    // Java runs assert only when assertions are enabled. Otherwise a null provider is stored and
    // fails at the first injectMembers.
    assert remoteFlagServiceProvider != null;
    this.remoteFlagServiceProvider = remoteFlagServiceProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert navigatorProvider != null;
    this.navigatorProvider = navigatorProvider;
    assert userManagerProvider != null;
    this.userManagerProvider = userManagerProvider;
    assert appConfigProvider != null;
    this.appConfigProvider = appConfigProvider;
    assert sessionStoreProvider != null;
    this.sessionStoreProvider = sessionStoreProvider;
  }

  private final Provider<RemoteFlagService> remoteFlagServiceProvider;
  private final Provider<SplashPresenter> presenterProvider;
  private final Provider<Navigator> navigatorProvider;
  private final Provider<UserManager> userManagerProvider;
  private final Provider<AppConfig> appConfigProvider;
  private final Provider<SessionStore> sessionStoreProvider;
}
