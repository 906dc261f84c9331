/*
 * Injects five dependencies into a LauncherActivity, each from its own provider. They go to
 * navigator, presenter, activityStack (which receives the SessionStore), appConfig and session
 * (which receives the ContextChecker). create forwards its providers to the private constructor,
 * and injectMembers reads each provider in that order and assigns its field.
 */
package com.pridazo.qqx.view.activity;

import com.pridazo.qqx.core.AppConfig;
import com.pridazo.qqx.core.ContextChecker;
import com.pridazo.qqx.core.Navigator;
import com.pridazo.qqx.core.SessionStore;
import com.pridazo.qqx.presenter.StartupPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LauncherActivity_MembersInjector implements MembersInjector {
  public static MembersInjector<LauncherActivity> create(
          Provider<Navigator> navigatorProvider,
          Provider<StartupPresenter> presenterProvider,
          Provider<SessionStore> sessionStoreProvider,
          Provider<AppConfig> appConfigProvider,
          Provider<ContextChecker> contextCheckerProvider) {
    return new LauncherActivity_MembersInjector(
            navigatorProvider, presenterProvider, sessionStoreProvider, appConfigProvider, contextCheckerProvider);
  }

  @Override
  public final void injectMembers(Object instance) {
    // Casting null yields null, so the following check throws the NullPointerException. An
    // argument that is not a LauncherActivity throws ClassCastException here instead.
    LauncherActivity activity = (LauncherActivity) instance;
    if (activity == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    activity.navigator = navigatorProvider.get();
    activity.presenter = presenterProvider.get();
    // The SessionStore lands in the field named activityStack. LauncherNavigationRunnable later
    // calls isPaused on it, and LauncherRetryListener calls start on it.
    activity.activityStack = sessionStoreProvider.get();
    activity.appConfig = appConfigProvider.get();
    activity.session = contextCheckerProvider.get();
  }

  private LauncherActivity_MembersInjector(
          Provider<Navigator> navigatorProvider,
          Provider<StartupPresenter> presenterProvider,
          Provider<SessionStore> sessionStoreProvider,
          Provider<AppConfig> appConfigProvider,
          Provider<ContextChecker> contextCheckerProvider) {
    // Each assert guards one provider, but only when assertions are enabled; the providers are
    // stored as given.
    assert navigatorProvider != null;
    this.navigatorProvider = navigatorProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert sessionStoreProvider != null;
    this.sessionStoreProvider = sessionStoreProvider;
    assert appConfigProvider != null;
    this.appConfigProvider = appConfigProvider;
    assert contextCheckerProvider != null;
    this.contextCheckerProvider = contextCheckerProvider;
  }

  private final Provider<Navigator> navigatorProvider;
  private final Provider<StartupPresenter> presenterProvider;
  private final Provider<SessionStore> sessionStoreProvider;
  private final Provider<AppConfig> appConfigProvider;
  private final Provider<ContextChecker> contextCheckerProvider;
}
