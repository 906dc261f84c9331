/*
 * Dagger-style members injector that fills a BaseActivity's presenter field from a provider.
 * injectMembers accepts any object and casts it, while the static injectPresenter takes the
 * activity and the provider explicitly.
 */
package com.quabevo.h5sdk.base;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseActivityMembersInjector<T extends Presenter>
    implements MembersInjector {

  private Provider<T> presenterProvider;

  @Override
  @SuppressWarnings("unchecked")
  public final void injectMembers(Object baseActivity) {
    BaseActivity activity = (BaseActivity) baseActivity;

    if (activity == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }

    activity.presenter = this.presenterProvider.get();
  }

  @SuppressWarnings("unchecked")
  public static <T extends Presenter> void injectPresenter(BaseActivity<T> instance,
      Provider<T> presenterProvider) {

    instance.presenter = presenterProvider.get();
  }
}
