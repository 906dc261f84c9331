/*
 * Builds AppRouter instances for the dependency graph from three providers. The private
 * constructor only stores the providers, create is the way to get a factory, and get pulls the
 * current value from each provider and calls the package-private AppRouter constructor.
 */
package com.pridazo.qqx.navigation;

import android.content.Context;

import com.pridazo.qqx.core.AppConfig;
import com.pridazo.qqx.core.UserManager;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class AppRouterFactory implements Factory<AppRouter> {
  private final Provider<Context> contextProvider;

  private final Provider<AppConfig> appConfigProvider;

  private final Provider<UserManager> userManagerProvider;

  private AppRouterFactory(
      Provider<Context> contextProvider,
      Provider<AppConfig> appConfigProvider,
      Provider<UserManager> userManagerProvider) {
    // These checks run only when JVM assertions are enabled; if they are off, a null provider is
    // accepted here and fails later in get() with a NullPointerException.
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert appConfigProvider != null;
    this.appConfigProvider = appConfigProvider;
    assert userManagerProvider != null;
    this.userManagerProvider = userManagerProvider;
  }

  @Override
  public AppRouter get() {
    // Each call builds a new AppRouter, so sharing one instance depends on scoping outside this
    // factory.
    return new AppRouter(
        contextProvider.get(), appConfigProvider.get(), userManagerProvider.get());
  }

  public static Factory<AppRouter> create(
      Provider<Context> contextProvider,
      Provider<AppConfig> appConfigProvider,
      Provider<UserManager> userManagerProvider) {
    return new AppRouterFactory(contextProvider, appConfigProvider, userManagerProvider);
  }
}
