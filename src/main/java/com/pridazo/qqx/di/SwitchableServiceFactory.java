package com.pridazo.qqx.di;

import com.pridazo.qqx.core.AppConfig;
import com.pridazo.qqx.navigation.FileLoggingTree;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import timber.log.Timber;

public final class SwitchableServiceFactory implements Factory<Timber.Tree> {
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
  public Timber.Tree get() {
    AppConfig config = configProvider.get();
    Timber.Tree tree;
    // When isRelease() is true, a FileLoggingTree built on the application and config is returned;
    // otherwise a Timber.DebugTree is. The choice is made on each get(), so a changed flag affects
    // only later calls.
    if (config.isRelease()) {
      FileLoggingTree fileLoggingTree = new FileLoggingTree(module.application, config);
      tree = fileLoggingTree;
    } else {
      tree = new Timber.DebugTree();
    }
    return Preconditions.checkNotNull(tree, "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Timber.Tree> create(
      AppModule module,
      Provider<AppConfig> configProvider) {
    return new SwitchableServiceFactory(module, configProvider);
  }
}
