package com.pridazo.qqx.view.activity;

import com.pridazo.qqx.core.Navigator;
import com.pridazo.qqx.presenter.LicencePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Dagger injector for UploadPassportActivity's presenter and navigator.
 */
public final class UploadPassportActivity_MembersInjector implements MembersInjector {
  public static MembersInjector<UploadPassportActivity> create(
          Provider<LicencePresenter> presenterProvider,
          Provider<Navigator> navigatorProvider) {
    return new UploadPassportActivity_MembersInjector(presenterProvider, navigatorProvider);
  }

  @Override
  public final void injectMembers(Object instance) {
    UploadPassportActivity activity = (UploadPassportActivity) instance;
    // Casting null does not throw, so this check is what rejects a null target.
    if (activity == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The providers are asked on every call, so an unscoped provider gives each activity its own
    // presenter and navigator.
    activity.presenter = presenterProvider.get();
    activity.navigator = navigatorProvider.get();
  }

  private UploadPassportActivity_MembersInjector(
          Provider<LicencePresenter> presenterProvider,
          Provider<Navigator> navigatorProvider) {
    // These asserts run only with assertions enabled; otherwise a null provider fails later, in
    // injectMembers.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert navigatorProvider != null;
    this.navigatorProvider = navigatorProvider;
  }

  private final Provider<LicencePresenter> presenterProvider;
  private final Provider<Navigator> navigatorProvider;
}
