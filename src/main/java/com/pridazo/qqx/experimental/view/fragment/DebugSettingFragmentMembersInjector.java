/*
 * Dependency injector for DebugSettingFragment that holds one provider per @Inject field. On
 * injectMembers, it takes one instance from each provider and assigns it straight to the
 * fragment's package-visible fields. The static create method is the only way to build it.
 */
package com.pridazo.qqx.experimental.view.fragment;

import com.pridazo.qqx.core.AppConfig;
import com.pridazo.qqx.core.SessionStore;
import com.pridazo.qqx.core.UserManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DebugSettingFragmentMembersInjector implements MembersInjector<DebugSettingFragment>{
  private final Provider<AppConfig> appConfigProvider;

  private final Provider<SessionStore> cacheCleanerProvider;

  private final Provider<UserManager> userManagerProvider;

  private DebugSettingFragmentMembersInjector(
      Provider<AppConfig> appConfigProvider,
      Provider<SessionStore> cacheCleanerProvider,
      Provider<UserManager> userManagerProvider) {  assert appConfigProvider != null;
    this.appConfigProvider = appConfigProvider;
    assert cacheCleanerProvider != null;
    this.cacheCleanerProvider = cacheCleanerProvider;
    assert userManagerProvider != null;
    this.userManagerProvider = userManagerProvider;
  }

  public static MembersInjector<DebugSettingFragment> create(
      Provider<AppConfig> appConfigProvider,
      Provider<SessionStore> cacheCleanerProvider,
      Provider<UserManager> userManagerProvider) {
    return new DebugSettingFragmentMembersInjector(
        appConfigProvider, cacheCleanerProvider, userManagerProvider);
  }

  @Override
  public void injectMembers(DebugSettingFragment instance) {
    // A null target is rejected before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // One instance is fetched per call, so any scoping is left to the providers.
    instance.appConfig = appConfigProvider.get();
    instance.cacheCleaner = cacheCleanerProvider.get();
    instance.userManager = userManagerProvider.get();
  }
}
