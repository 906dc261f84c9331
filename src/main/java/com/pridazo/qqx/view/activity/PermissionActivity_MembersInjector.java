package com.pridazo.qqx.view.activity;

import com.pridazo.qqx.core.Navigator;
import com.pridazo.qqx.presenter.PermissionPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Dagger injector for PermissionActivity's presenter and navigator.
 */
public final class PermissionActivity_MembersInjector implements MembersInjector {
  public static MembersInjector<PermissionActivity> create(
          Provider<PermissionPresenter> presenterProvider,
          Provider<Navigator> navigatorProvider) {
    // The injector keeps both providers and asks them for values on every injection.
    return new PermissionActivity_MembersInjector(presenterProvider, navigatorProvider);
  }

  @Override
  public final void injectMembers(Object instance) {
    PermissionActivity activity = (PermissionActivity) instance;
    // Casting null does not throw, so this check is what rejects a null target.
    if (activity == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each field gets a fresh get() from its provider on every injection.
    activity.presenter = presenterProvider.get();
    activity.navigator = navigatorProvider.get();
  }

  private PermissionActivity_MembersInjector(
          Provider<PermissionPresenter> presenterProvider,
          Provider<Navigator> navigatorProvider) {
    // These asserts run only with assertions enabled; otherwise a null provider fails later, in
    // injectMembers.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert navigatorProvider != null;
    this.navigatorProvider = navigatorProvider;
  }

  private final Provider<PermissionPresenter> presenterProvider;
  private final Provider<Navigator> navigatorProvider;
}
