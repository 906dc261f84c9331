/*
 * Builds a StateHolder<User> as a FileSerializeRepository. That is the type
 * AppModule.provideUserManager receives under the @UserRepository qualifier and stores on the user
 * manager.
 */
package com.pridazo.qqx.di;

import com.pridazo.qqx.core.AppConfig;
import com.pridazo.qqx.core.StateHolder;
import com.pridazo.qqx.model.User;
import com.pridazo.qqx.navigation.FileSerializeRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Returns a new file-backed holder for User under getUserFile() on every call. UserCache uses
 * getUserCacheFile(), so the two never share a directory.
 */
public final class UserRepositoryFactory implements Factory<StateHolder<User>> {
  private final RepositoryModule module;

  private final Provider<AppConfig> configProvider;

  private UserRepositoryFactory(
      RepositoryModule module, Provider<AppConfig> configProvider) {
    assert module != null;
    this.module = module;
    assert configProvider != null;
    this.configProvider = configProvider;
  }

  @Override
  public StateHolder<User> get() {
    // Config is fetched once per call, so the file path and the isRelease() flag passed to the
    // repository come from the same AppConfig object.
    AppConfig config = configProvider.get();
    // Nothing is cached here, so two get() calls give two separate repository objects, each for
    // the path that config gives at that moment.
    return Preconditions.checkNotNull(
        new FileSerializeRepository<User>(config.getUserFile(), config.isRelease()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<StateHolder<User>> create(
      RepositoryModule module, Provider<AppConfig> configProvider) {
    return new UserRepositoryFactory(module, configProvider);
  }
}
