package com.pridazo.qqx.view.fragment;

import com.pridazo.qqx.presenter.AccountPresenter2;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class LookCredentialsFragmentMembersInjector implements MembersInjector<LookCredentialsFragment> {
  private final Provider<AccountPresenter2> presenterProvider;

  private LookCredentialsFragmentMembersInjector(Provider<AccountPresenter2> presenterProvider) {  
    // Checked only when Java assertions are enabled; otherwise a null provider fails at injection.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(LookCredentialsFragment instance) {  
    // Throws before presenter is assigned, so a null target gets nothing.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }

  public static MembersInjector<LookCredentialsFragment> create(Provider<AccountPresenter2> presenterProvider) {  
      return new LookCredentialsFragmentMembersInjector(presenterProvider); 
  }
}
