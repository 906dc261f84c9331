package com.pridazo.qqx.di;

import com.pridazo.qqx.core.AppConfig;
import com.pridazo.qqx.navigation.FileLoggingTree;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SwitchableServiceFactory implements Factory<c.a.a_2.b_2> {
  private final AppModule module;

  private final Provider<AppConfig> configProvider;

  private SwitchableServiceFactory(
      AppModule module,
      Provider<AppConfig> configProvider) {
    assert module != null;
    this.module = module;
    assert configProvider != null;
    this.configProvider = configProvider;
  }

  @Override
  public c.a.a_2.b_2 get() {
    AppModule module = this.module;
    AppConfig config = configProvider.get();
    c.a.a_2.b_2 tree;
    // When isAgreed() is true, a FileLoggingTree built on the application and config is returned;
    // otherwise a c.a.a_2.a_3 is. The choice is made on each get(), so a changed flag affects only
    // later calls.
    if (config.isAgreed()) {
      FileLoggingTree fileLoggingTree = new FileLoggingTree(module.application, config);
      tree = fileLoggingTree;
    } else {
      tree = new c.a.a_2.a_3();
    }
    return Preconditions.checkNotNull(tree, "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<c.a.a_2.b_2> create(
      AppModule module,
      Provider<AppConfig> configProvider) {
    return new SwitchableServiceFactory(module, configProvider);
  }
}
