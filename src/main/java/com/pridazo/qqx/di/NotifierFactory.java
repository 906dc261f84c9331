/*
 * Supplies the Navigator binding by passing the AppRouter from its provider through
 * AppModule.provideNotifier, which returns it unchanged.
 */
package com.pridazo.qqx.di;

import com.pridazo.qqx.core.Navigator;
import com.pridazo.qqx.navigation.AppRouter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NotifierFactory implements Factory<Navigator> {
  private final AppModule module;

  private final Provider<AppRouter> provider;

  private NotifierFactory(AppModule module, Provider<AppRouter> provider) {
    assert module != null;
    this.module = module;
    assert provider != null;
    this.provider = provider;
  }

  @Override
  public Navigator get() {
    // Each get() asks the provider again, so whether callers share one AppRouter depends on that
    // provider. A null result throws NullPointerException with this message.
    return Preconditions.checkNotNull(
        AppModule.provideNotifier(provider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Navigator> create(AppModule module, Provider<AppRouter> provider) {
    return new NotifierFactory(module, provider);
  }
}
