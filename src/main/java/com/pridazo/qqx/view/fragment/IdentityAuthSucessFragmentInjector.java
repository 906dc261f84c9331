/*
 * Fills an IdentityAuthSucessFragment's fields from four Dagger providers. create builds the
 * injector around the providers. Each injectMembers call writes a SimpleResultPresenter, a
 * Navigator, an AppConfig and a UserManager into the fragment, in that order.
 * IdentityAuthNavListener later uses the navigator, and IdentityAuthSubmitListener uses the
 * presenter.
 */
package com.pridazo.qqx.view.fragment;

import com.pridazo.qqx.core.AppConfig;
import com.pridazo.qqx.core.Navigator;
import com.pridazo.qqx.core.UserManager;
import com.pridazo.qqx.presenter.SimpleResultPresenter;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class IdentityAuthSucessFragmentInjector implements MembersInjector<IdentityAuthSucessFragment> {
    /**
     * Supplies the SimpleResultPresenter that IdentityAuthSubmitListener reads through
     * getPresenter.
     */
    private final Provider<SimpleResultPresenter> presenter;
    /**
     * Supplies the Navigator that IdentityAuthNavListener uses to open the main screen.
     */
    private final Provider<Navigator> sessionStore;
    private final Provider<AppConfig> appConfig;
    private final Provider<UserManager> userManager;

    @Override
    public final void injectMembers(IdentityAuthSucessFragment instance) {
        // A null fragment is rejected before any provider is asked for a value.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Each call asks every provider again, so a second injection may replace the fragment's
        // objects.
        instance.presenter = this.presenter.get();
        instance.navigator = this.sessionStore.get();
        instance.appConfig = this.appConfig.get();
        instance.userManager = this.userManager.get();
    }

    private IdentityAuthSucessFragmentInjector(Provider<SimpleResultPresenter> presenterProvider, Provider<Navigator> sessionStoreProvider, Provider<AppConfig> appConfigProvider, Provider<UserManager> userManagerProvider) {
        // These null checks are asserts and only run when assertions are enabled at runtime.
        assert presenterProvider != null;
        this.presenter = presenterProvider;
        assert sessionStoreProvider != null;
        this.sessionStore = sessionStoreProvider;
        assert appConfigProvider != null;
        this.appConfig = appConfigProvider;
        assert userManagerProvider != null;
        this.userManager = userManagerProvider;
    }

    public static MembersInjector<IdentityAuthSucessFragment> create(Provider<SimpleResultPresenter> presenterProvider, Provider<Navigator> sessionStoreProvider, Provider<AppConfig> appConfigProvider, Provider<UserManager> userManagerProvider) {
        return new IdentityAuthSucessFragmentInjector(presenterProvider, sessionStoreProvider, appConfigProvider, userManagerProvider);
    }
}
