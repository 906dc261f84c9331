/*
 * Injects five fields of a SearchFragment, with a StatusPresenter as its presenter. A component
 * builds the injector through create and calls injectMembers on each fragment. Each call takes one
 * get() from each provider, in the order presenter, appConfig, dataStore, userManager, tracker.
 */
package com.pridazo.qqx.view.fragment;

import com.pridazo.qqx.core.AppConfig;
import com.pridazo.qqx.core.ContextChecker;
import com.pridazo.qqx.core.Navigator;
import com.pridazo.qqx.core.UserManager;
import com.pridazo.qqx.presenter.StatusPresenter;

import dagger.MembersInjector;
import javax.inject.Provider;

// 查询
public final class SearchFragmentMembersInjector implements MembersInjector<SearchFragment> {
  private final Provider<StatusPresenter> presenterProvider;
  private final Provider<AppConfig> appConfigProvider;
  private final Provider<Navigator> navigatorProvider;
  private final Provider<UserManager> userManagerProvider;
  /**
   * Provides the ContextChecker that becomes the fragment's tracker field.
   */
  private final Provider<ContextChecker> shareHelperProvider;

  /**
   * The constructor is reached only from create. The asserts check for null providers only when
   * the JVM runs with assertions enabled.
   */
  private SearchFragmentMembersInjector(Provider<StatusPresenter> presenterProvider, Provider<AppConfig> appConfigProvider, Provider<Navigator> navigatorProvider, Provider<UserManager> userManagerProvider, Provider<ContextChecker> shareHelperProvider) {  
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert appConfigProvider != null;
    this.appConfigProvider = appConfigProvider;
    assert navigatorProvider != null;
    this.navigatorProvider = navigatorProvider;
    assert userManagerProvider != null;
    this.userManagerProvider = userManagerProvider;
    assert shareHelperProvider != null;
    this.shareHelperProvider = shareHelperProvider;
  }

  @Override
  public void injectMembers(SearchFragment instance) {  
    // Null is rejected before any provider is queried, so no value is fetched when there is no
    // fragment.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
    instance.appConfig = appConfigProvider.get();
    // The Navigator goes into dataStore, and the ContextChecker that follows goes into tracker.
    // These field names differ from the provider names.
    instance.dataStore = navigatorProvider.get();
    instance.userManager = userManagerProvider.get();
    instance.tracker = shareHelperProvider.get();
  }

  public static MembersInjector<SearchFragment> create(Provider<StatusPresenter> presenterProvider, Provider<AppConfig> appConfigProvider, Provider<Navigator> navigatorProvider, Provider<UserManager> userManagerProvider, Provider<ContextChecker> shareHelperProvider) {  
      return new SearchFragmentMembersInjector(presenterProvider, appConfigProvider, navigatorProvider, userManagerProvider, shareHelperProvider); 
  }
}
