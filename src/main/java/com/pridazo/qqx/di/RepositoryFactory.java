/*
 * Supplies the ScreenBinder binding by passing the RequestManagerProvider from its provider
 * through AppModule.provideRepository, which returns it unchanged.
 */
package com.pridazo.qqx.di;

import com.pridazo.qqx.core.ScreenBinder;
import com.pridazo.qqx.navigation.RequestManagerProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryFactory implements Factory<ScreenBinder> {
  private final AppModule module;

  private final Provider<RequestManagerProvider> provider;

  private RepositoryFactory(
      AppModule module, Provider<RequestManagerProvider> provider) {
    assert module != null;
    this.module = module;
    assert provider != null;
    this.provider = provider;
  }

  @Override
  public ScreenBinder get() {
    // Each get() asks the provider again, so whether callers share one RequestManagerProvider
    // depends on that provider. A null result throws NullPointerException with this message.
    return Preconditions.checkNotNull(
        AppModule.provideRepository(provider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ScreenBinder> create(
      AppModule module, Provider<RequestManagerProvider> provider) {
    return new RepositoryFactory(module, provider);
  }
}
