/*
 * Fills the injectable fields of an IndexFragment from four providers. A component gets the
 * injector through create, then calls injectMembers on a fragment before the fragment reads
 * presenter, navigator, appConfig or userManager.
 */
package com.pridazo.qqx.view.fragment;

import com.pridazo.qqx.core.AppConfig;
import com.pridazo.qqx.core.Navigator;
import com.pridazo.qqx.core.UserManager;
import com.pridazo.qqx.presenter.IndexPresenter;

import dagger.MembersInjector;
import javax.inject.Provider;

// 主页
public final class IndexFragmentMembersInjector implements MembersInjector<IndexFragment> {
  private final Provider<IndexPresenter> presenterProvider;
  private final Provider<Navigator> navigatorProvider;
  private final Provider<AppConfig> appConfigProvider;
  private final Provider<UserManager> userManagerProvider;

  /**
   * The constructor is private, so instances come only from create. The asserts run only when the
   * JVM has assertions enabled; otherwise a null provider fails later, at get().
   */
  private IndexFragmentMembersInjector(Provider<IndexPresenter> presenterProvider, Provider<Navigator> navigatorProvider, Provider<AppConfig> appConfigProvider, Provider<UserManager> userManagerProvider) {  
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
  public void injectMembers(IndexFragment instance) {  
    // A null fragment is rejected before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each field takes its provider's get() result at this point, in the order presenter,
    // navigator, appConfig, userManager.
    instance.presenter = presenterProvider.get();
    instance.navigator = navigatorProvider.get();
    instance.appConfig = appConfigProvider.get();
    instance.userManager = userManagerProvider.get();
  }

  public static MembersInjector<IndexFragment> create(Provider<IndexPresenter> presenterProvider, Provider<Navigator> navigatorProvider, Provider<AppConfig> appConfigProvider, Provider<UserManager> userManagerProvider) {  
      return new IndexFragmentMembersInjector(presenterProvider, navigatorProvider, appConfigProvider, userManagerProvider); 
  }
}
