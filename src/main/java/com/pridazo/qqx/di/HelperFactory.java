/*
 * Supplies the RemoteFlagService binding by passing the DataCollector from its provider through
 * AppModule.provideHelper, which returns it unchanged.
 */
package com.pridazo.qqx.di;

import com.pridazo.qqx.core.RemoteFlagService;
import com.pridazo.qqx.navigation.DataCollector;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HelperFactory implements Factory<RemoteFlagService> {
  private final AppModule module;

  private final Provider<DataCollector> provider;

  private HelperFactory(AppModule module, Provider<DataCollector> provider) {
    assert module != null;
    this.module = module;
    assert provider != null;
    this.provider = provider;
  }

  @Override
  public RemoteFlagService get() {
    // Each get() asks the provider again, so whether callers share one DataCollector depends on
    // that provider. A null result throws NullPointerException with this message.
    return Preconditions.checkNotNull(
        AppModule.provideHelper(provider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RemoteFlagService> create(
      AppModule module, Provider<DataCollector> provider) {
    return new HelperFactory(module, provider);
  }
}
