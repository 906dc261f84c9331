/*
 * Supplies AppConfig by returning whatever the AppConfigImpl provider yields, after a null check,
 * so code that asks for the AppConfig interface receives that implementation.
 */
package com.pridazo.qqx.di;

import com.pridazo.qqx.core.AppConfig;
import com.pridazo.qqx.navigation.AppConfigImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppConfigFactory implements Factory<AppConfig> {
  private final ConfigModule module;

  private final Provider<AppConfigImpl> configSourceProvider;

  private AppConfigFactory(
      ConfigModule module, Provider<AppConfigImpl> configSourceProvider) {
    assert module != null;
    this.module = module;
    assert configSourceProvider != null;
    this.configSourceProvider = configSourceProvider;
  }

  @Override
  public AppConfig get() {
    // No object is built here, so whether callers share one AppConfigImpl depends on that
    // provider. A null from the provider throws NullPointerException with this message.
    return Preconditions.checkNotNull(
        configSourceProvider.get(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AppConfig> create(
      ConfigModule module, Provider<AppConfigImpl> configSourceProvider) {
    return new AppConfigFactory(module, configSourceProvider);
  }
}
