/*
 * Fragment counterpart of the activity injector: injectMembers casts the given object to a
 * BaseFragment and sets its presenter from the held provider, and injectPresenter does the same
 * with a provider passed in.
 */
package com.quabevo.h5sdk.base;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseFragmentMembersInjector<P extends Presenter>
    implements MembersInjector {

  private Provider<P> presenterProvider;

  @Override
  @SuppressWarnings("unchecked")
  public final void injectMembers(Object baseActivity) {
    BaseFragment fragment = (BaseFragment) baseActivity;

    if (fragment == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }

    fragment.presenter = presenterProvider.get();
  }

  @SuppressWarnings("unchecked")
  public static <P extends Presenter> void injectPresenter(BaseFragment<P> instance,
      Provider<P> presenterProvider) {

    instance.presenter = presenterProvider.get();
  }
}
