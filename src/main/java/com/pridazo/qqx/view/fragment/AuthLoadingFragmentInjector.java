/*
 * Fills an AuthLoadingFragment's injectable fields from four Dagger providers. create builds the
 * injector around the providers. Each injectMembers call asks every provider for a value and
 * writes it into the fragment's presenter, navigator, appConfig and userManager fields, in that
 * order. The fragment must be injected before it reads those fields.
 */
package com.pridazo.qqx.view.fragment;

import com.pridazo.qqx.core.AppConfig;
import com.pridazo.qqx.core.Navigator;
import com.pridazo.qqx.core.UserManager;
import com.pridazo.qqx.presenter.AccountPresenter;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class AuthLoadingFragmentInjector implements MembersInjector<AuthLoadingFragment> {
  /**
   * Supplies the AccountPresenter written into the fragment's presenter field.
   */
  private final Provider<AccountPresenter> presenter;

  /**
   * Supplies the Navigator written into the fragment's navigator field.
   */
  private final Provider<Navigator> sessionStore;

  private final Provider<AppConfig> appConfig;

  private final Provider<UserManager> userManager;

  @Override
  public final void injectMembers(AuthLoadingFragment instance) {
    // A null fragment is rejected before any provider is asked for a value, so no provider work is
    // wasted on it.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    
    // Every call asks each provider again. Whether two fragments share one object therefore
    // depends on how the provider is bound.
    instance.presenter = presenter.get();
    
    instance.navigator = sessionStore.get();
    
    instance.appConfig = appConfig.get();
    
    instance.userManager = userManager.get();
  }

  private AuthLoadingFragmentInjector(
      Provider<AccountPresenter> presenter,
      Provider<Navigator> sessionStore,
      Provider<AppConfig> appConfig,
      Provider<UserManager> userManager) {
    // These null checks are assert statements, so they only run when assertions are enabled in the
    // JVM.
    assert presenter != null;
    this.presenter = presenter;
    assert sessionStore != null;
    this.sessionStore = sessionStore;
    assert appConfig != null;
    this.appConfig = appConfig;
    assert userManager != null;
    this.userManager = userManager;
  }

  public static MembersInjector<AuthLoadingFragment> create(
      Provider<AccountPresenter> presenter,
      Provider<Navigator> sessionStore,
      Provider<AppConfig> appConfig,
      Provider<UserManager> userManager) {
    return new AuthLoadingFragmentInjector(presenter, sessionStore, appConfig, userManager);
  }
}
