/*
 * Fills a CredentialsDetailFragment's fields from four Dagger providers. create wraps the
 * providers in a new injector. injectMembers then writes a CredentialsPresenter, a Navigator, an
 * AppConfig and a UserManager into the fragment, in that order. The fragment needs this call
 * before it uses any of those fields.
 */
package com.pridazo.qqx.view.fragment;

import com.pridazo.qqx.core.AppConfig;
import com.pridazo.qqx.core.Navigator;
import com.pridazo.qqx.core.UserManager;
import com.pridazo.qqx.presenter.CredentialsPresenter;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class CredentialsDetailFragmentInjector implements MembersInjector<CredentialsDetailFragment> {
    /**
     * Supplies the CredentialsPresenter written into the fragment's presenter field.
     */
    private final Provider<CredentialsPresenter> presenter;
    /**
     * Supplies the Navigator that is written into the fragment's navigator field.
     */
    private final Provider<Navigator> sessionStore;
    private final Provider<AppConfig> appConfig;
    private final Provider<UserManager> userManager;

    @Override
    public final void injectMembers(CredentialsDetailFragment instance) {
        // A null fragment fails at once with a NullPointerException, before any provider is used.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Each injection calls get on every provider again. Whether a shared or a fresh object
        // arrives depends on the provider's binding.
        instance.presenter = this.presenter.get();
        instance.navigator = this.sessionStore.get();
        instance.appConfig = this.appConfig.get();
        instance.userManager = this.userManager.get();
    }

    private CredentialsDetailFragmentInjector(Provider<CredentialsPresenter> presenterProvider, Provider<Navigator> sessionStoreProvider, Provider<AppConfig> appConfigProvider, Provider<UserManager> userManagerProvider) {
        // These checks are assert statements; without assertions enabled, a null provider is
        // stored and fails only later, at injection.
        assert presenterProvider != null;
        this.presenter = presenterProvider;
        assert sessionStoreProvider != null;
        this.sessionStore = sessionStoreProvider;
        assert appConfigProvider != null;
        this.appConfig = appConfigProvider;
        assert userManagerProvider != null;
        this.userManager = userManagerProvider;
    }

    public static MembersInjector<CredentialsDetailFragment> create(Provider<CredentialsPresenter> presenterProvider, Provider<Navigator> sessionStoreProvider, Provider<AppConfig> appConfigProvider, Provider<UserManager> userManagerProvider) {
        return new CredentialsDetailFragmentInjector(presenterProvider, sessionStoreProvider, appConfigProvider, userManagerProvider);
    }
}
