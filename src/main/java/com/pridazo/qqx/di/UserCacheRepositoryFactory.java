/*
 * Builds a StateHolder<UserCache> as a FileSerializeRepository. That is the type
 * AppModule.provideUserManager receives under the @UserCacheRepository qualifier and stores on the
 * user manager.
 */
package com.pridazo.qqx.di;

import com.pridazo.qqx.core.AppConfig;
import com.pridazo.qqx.core.StateHolder;
import com.pridazo.qqx.model.UserCache;
import com.pridazo.qqx.navigation.FileSerializeRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Returns a new file-backed holder for UserCache under getUserCacheFile() on every call. User data goes
 * under getUserFile() instead.
 */
public final class UserCacheRepositoryFactory implements Factory<StateHolder<UserCache>> {
  private final RepositoryModule module;

  private final Provider<AppConfig> configProvider;

  private UserCacheRepositoryFactory(
      RepositoryModule module, Provider<AppConfig> configProvider) {
    assert module != null;
    this.module = module;
    assert configProvider != null;
    this.configProvider = configProvider;
  }

  @Override
  public StateHolder<UserCache> get() {
    // Config is fetched once per call, so the file path and the isRelease() flag passed to the
    // repository come from the same AppConfig object.
    AppConfig config = configProvider.get();
    // Nothing is cached here, so two get() calls give two separate repository objects, each for
    // the path that config gives at that moment.
    return Preconditions.checkNotNull(
        new FileSerializeRepository<UserCache>(config.getUserCacheFile(), config.isRelease()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<StateHolder<UserCache>> create(
      RepositoryModule module, Provider<AppConfig> configProvider) {
    return new UserCacheRepositoryFactory(module, configProvider);
  }
}
