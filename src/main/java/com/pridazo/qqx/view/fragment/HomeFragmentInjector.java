/*
 * Fills a HomeFragment's fields from four Dagger providers. create builds the injector from the
 * providers. Each injectMembers call writes a TripListPresenter, a Navigator, an AppConfig and a
 * UserManager into the fragment, in that order. The fragment must be injected before it reads any
 * of them.
 */
package com.pridazo.qqx.view.fragment;

import com.pridazo.qqx.core.AppConfig;
import com.pridazo.qqx.core.Navigator;
import com.pridazo.qqx.core.UserManager;
import com.pridazo.qqx.presenter.TripListPresenter;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class HomeFragmentInjector implements MembersInjector<HomeFragment> {
    /**
     * Supplies the TripListPresenter written into the fragment's presenter field.
     */
    private final Provider<TripListPresenter> presenter;
    /**
     * Supplies the Navigator that is written into the fragment's navigator field.
     */
    private final Provider<Navigator> sessionStore;
    private final Provider<AppConfig> appConfig;
    private final Provider<UserManager> userManager;

    @Override
    public final void injectMembers(HomeFragment instance) {
        // A null fragment fails at once, before any provider is asked for a value.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Every injection calls get on each provider again; a shared or a fresh object follows
        // from the binding.
        instance.presenter = this.presenter.get();
        instance.navigator = this.sessionStore.get();
        instance.appConfig = this.appConfig.get();
        instance.userManager = this.userManager.get();
    }

    private HomeFragmentInjector(Provider<TripListPresenter> presenterProvider, Provider<Navigator> sessionStoreProvider, Provider<AppConfig> appConfigProvider, Provider<UserManager> userManagerProvider) {
        // These asserts check for null only when assertions are enabled in the JVM.
        assert presenterProvider != null;
        this.presenter = presenterProvider;
        assert sessionStoreProvider != null;
        this.sessionStore = sessionStoreProvider;
        assert appConfigProvider != null;
        this.appConfig = appConfigProvider;
        assert userManagerProvider != null;
        this.userManager = userManagerProvider;
    }

    public static MembersInjector<HomeFragment> create(Provider<TripListPresenter> presenterProvider, Provider<Navigator> sessionStoreProvider, Provider<AppConfig> appConfigProvider, Provider<UserManager> userManagerProvider) {
        return new HomeFragmentInjector(presenterProvider, sessionStoreProvider, appConfigProvider, userManagerProvider);
    }
}
