/*
 * Injects four fields of a MyCredentialsFragment from the providers handed to create. Each
 * injectMembers call fetches the presenter, Navigator, AppConfig and UserManager with one get()
 * each. A fragment must therefore be injected before its listeners read presenter or dataStore.
 */
package com.pridazo.qqx.view.fragment;

import com.pridazo.qqx.core.AppConfig;
import com.pridazo.qqx.core.Navigator;
import com.pridazo.qqx.core.UserManager;
import com.pridazo.qqx.presenter.MyCredentialsPresenter;

import dagger.MembersInjector;
import javax.inject.Provider;

// 我的凭证
public final class MyCredentialsFragmentMembersInjector implements MembersInjector<MyCredentialsFragment> {
  private final Provider<MyCredentialsPresenter> presenterProvider;
  private final Provider<Navigator> navigatorProvider;
  private final Provider<AppConfig> appConfigProvider;
  private final Provider<UserManager> userManagerProvider;

  /**
   * Only create calls this constructor. The null asserts check the providers only when assertions
   * are enabled.
   */
  private MyCredentialsFragmentMembersInjector(Provider<MyCredentialsPresenter> presenterProvider, Provider<Navigator> navigatorProvider, Provider<AppConfig> appConfigProvider, Provider<UserManager> userManagerProvider) {  
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert navigatorProvider != null;
    this.navigatorProvider = navigatorProvider;
    assert appConfigProvider != null;
    this.appConfigProvider = appConfigProvider;
    assert userManagerProvider != null;
    this.userManagerProvider = userManagerProvider;
  }

  @Override
  public void injectMembers(MyCredentialsFragment instance) {  
    // A null fragment throws before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
    // The Navigator is stored in dataStore, which MyCredentialsFragmentSelectListener uses to open
    // credential details.
    instance.dataStore = navigatorProvider.get();
    instance.appConfig = appConfigProvider.get();
    instance.userManager = userManagerProvider.get();
  }

  public static MembersInjector<MyCredentialsFragment> create(Provider<MyCredentialsPresenter> presenterProvider, Provider<Navigator> navigatorProvider, Provider<AppConfig> appConfigProvider, Provider<UserManager> userManagerProvider) {  
      return new MyCredentialsFragmentMembersInjector(presenterProvider, navigatorProvider, appConfigProvider, userManagerProvider); 
  }
}
