/*
 * Supplies the ContextChecker binding by passing the DebugGuardImpl from its provider through
 * AppModule.provideNetworkHelper, which returns it unchanged.
 */
package com.pridazo.qqx.di;

import com.pridazo.qqx.core.ContextChecker;
import com.pridazo.qqx.navigation.DebugGuardImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetworkHelperFactory implements Factory<ContextChecker> {
  private final AppModule module;

  private final Provider<DebugGuardImpl> provider;

  private NetworkHelperFactory(AppModule module, Provider<DebugGuardImpl> provider) {
    assert module != null;
    this.module = module;
    assert provider != null;
    this.provider = provider;
  }

  @Override
  public ContextChecker get() {
    // Each get() asks the provider again, so whether callers share one DebugGuardImpl depends on
    // that provider. A null result throws NullPointerException with this message.
    return Preconditions.checkNotNull(
        AppModule.provideNetworkHelper(provider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ContextChecker> create(
      AppModule module, Provider<DebugGuardImpl> provider) {
    return new NetworkHelperFactory(module, provider);
  }
}
