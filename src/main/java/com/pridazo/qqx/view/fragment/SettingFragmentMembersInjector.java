/*
 * Injects a SettingFragment's presenter, appConfig, navigator and userManager from four providers.
 * create returns the injector, and injectMembers must run before the fragment is used. The
 * presenter supplied is a LogoutPresenter, the type SettingFragmentLogoutConfirmListener casts
 * getPresenter() to.
 */
package com.pridazo.qqx.view.fragment;

import com.pridazo.qqx.core.AppConfig;
import com.pridazo.qqx.core.Navigator;
import com.pridazo.qqx.core.UserManager;
import com.pridazo.qqx.presenter.LogoutPresenter;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class SettingFragmentMembersInjector implements MembersInjector<SettingFragment> {
  private final Provider<LogoutPresenter> presenterProvider;
  private final Provider<AppConfig> appConfigProvider;
  private final Provider<Navigator> navigatorProvider;
  private final Provider<UserManager> userManagerProvider;

  /**
   * Only create constructs this. The asserts test for null providers only when assertions are
   * enabled; with them off, a null provider fails later at get().
   */
  private SettingFragmentMembersInjector(Provider<LogoutPresenter> presenterProvider, Provider<AppConfig> appConfigProvider, Provider<Navigator> navigatorProvider, Provider<UserManager> userManagerProvider) {  
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert appConfigProvider != null;
    this.appConfigProvider = appConfigProvider;
    assert navigatorProvider != null;
    this.navigatorProvider = navigatorProvider;
    assert userManagerProvider != null;
    this.userManagerProvider = userManagerProvider;
  }

  @Override
  public void injectMembers(SettingFragment instance) {  
    // A null fragment throws NullPointerException before any provider runs.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields are filled in the order presenter, appConfig, navigator, userManager.
    instance.presenter = presenterProvider.get();
    instance.appConfig = appConfigProvider.get();
    // navigator receives the Navigator from navigatorProvider. Each get() runs once per injection.
    instance.navigator = navigatorProvider.get();
    instance.userManager = userManagerProvider.get();
  }

  public static MembersInjector<SettingFragment> create(Provider<LogoutPresenter> presenterProvider, Provider<AppConfig> appConfigProvider, Provider<Navigator> navigatorProvider, Provider<UserManager> userManagerProvider) {  
      return new SettingFragmentMembersInjector(presenterProvider, appConfigProvider, navigatorProvider, userManagerProvider); 
  }
}
