/*
 * Supplies the SessionStore binding by passing the AppManager from its provider through
 * AppModule.provideCoreService, which returns it unchanged.
 */
package com.pridazo.qqx.di;

import com.pridazo.qqx.core.SessionStore;
import com.pridazo.qqx.navigation.AppManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CoreServiceFactory implements Factory<SessionStore> {
  private final AppModule module;

  private final Provider<AppManager> provider;

  private CoreServiceFactory(AppModule module, Provider<AppManager> provider) {
    assert module != null;
    this.module = module;
    assert provider != null;
    this.provider = provider;
  }

  @Override
  public SessionStore get() {
    // Each get() asks the provider again, so whether callers share one AppManager depends on that
    // provider. A null result throws NullPointerException with this message.
    return Preconditions.checkNotNull(
        AppModule.provideCoreService(provider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SessionStore> create(AppModule module, Provider<AppManager> provider) {
    return new CoreServiceFactory(module, provider);
  }
}
