/*
 * Supplies the UserManager binding in two steps. It fetches a UserManagerImpl and the User and
 * UserCache state holders from three providers. It then passes them to
 * AppModule.provideUserManager, which stores the holders on the implementation and returns it. So
 * the holders must be resolvable whenever the manager is, and they are attached before any caller
 * receives the manager.
 */
package com.pridazo.qqx.di;

import com.pridazo.qqx.core.StateHolder;
import com.pridazo.qqx.core.UserManager;
import com.pridazo.qqx.model.User;
import com.pridazo.qqx.model.UserCache;
import com.pridazo.qqx.navigation.UserManagerImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UserManagerFactory implements Factory<UserManager> {
  private final AppModule module;

  private final Provider<UserManagerImpl> userManagerProvider;

  private final Provider<StateHolder<User>> userRepositoryProvider;

  private final Provider<StateHolder<UserCache>> userCacheRepositoryProvider;

  private UserManagerFactory(
      AppModule module,
      Provider<UserManagerImpl> userManagerProvider,
      Provider<StateHolder<User>> userRepositoryProvider,
      Provider<StateHolder<UserCache>> userCacheRepositoryProvider) {
    assert module != null;
    this.module = module;
    assert userManagerProvider != null;
    this.userManagerProvider = userManagerProvider;
    assert userRepositoryProvider != null;
    this.userRepositoryProvider = userRepositoryProvider;
    assert userCacheRepositoryProvider != null;
    this.userCacheRepositoryProvider = userCacheRepositoryProvider;
  }

  @Override
  public UserManager get() {
    // Arguments are evaluated left to right, so the manager is obtained before either holder. Each
    // get() repeats all three provider calls and sets the holder fields again on whatever instance
    // the first provider returns.
    return Preconditions.checkNotNull(
        AppModule.provideUserManager(
            userManagerProvider.get(),
            userRepositoryProvider.get(),
            userCacheRepositoryProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<UserManager> create(
      AppModule module,
      Provider<UserManagerImpl> userManagerProvider,
      Provider<StateHolder<User>> userRepositoryProvider,
      Provider<StateHolder<UserCache>> userCacheRepositoryProvider) {
    return new UserManagerFactory(
        module, userManagerProvider, userRepositoryProvider, userCacheRepositoryProvider);
  }
}
