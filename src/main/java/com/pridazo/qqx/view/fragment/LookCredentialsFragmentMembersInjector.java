/*
 * Sets the presenter field of a LookCredentialsFragment from a single provider. create builds the
 * injector, and injectMembers fills a given fragment.
 */
package com.pridazo.qqx.view.fragment;

import com.pridazo.qqx.presenter.LookCredentialsPresenter;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class LookCredentialsFragmentMembersInjector implements MembersInjector<LookCredentialsFragment> {
  private final Provider<LookCredentialsPresenter> presenterProvider;

  /**
   * The assert rejects a null provider only when assertions are enabled.
   */
  private LookCredentialsFragmentMembersInjector(Provider<LookCredentialsPresenter> presenterProvider) {  
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(LookCredentialsFragment instance) {  
    // A null fragment throws before the provider is asked for a presenter.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }

  public static MembersInjector<LookCredentialsFragment> create(Provider<LookCredentialsPresenter> presenterProvider) {  
      return new LookCredentialsFragmentMembersInjector(presenterProvider); 
  }
}
