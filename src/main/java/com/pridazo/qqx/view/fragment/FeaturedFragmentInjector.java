/*
 * Fills a FeaturedFragment's fields from four Dagger providers. create builds the injector from
 * the providers. Each injectMembers call writes a FeaturedPresenter, a Navigator, an AppConfig and
 * a UserManager into the fragment, in that order. The fragment's presenter is later cast back to
 * FeaturedPresenter by FeaturedRefreshTask.
 */
package com.pridazo.qqx.view.fragment;

import com.pridazo.qqx.core.AppConfig;
import com.pridazo.qqx.core.Navigator;
import com.pridazo.qqx.core.UserManager;
import com.pridazo.qqx.presenter.FeaturedPresenter;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class FeaturedFragmentInjector implements MembersInjector<FeaturedFragment> {
    /**
     * Supplies the FeaturedPresenter that FeaturedRefreshTask later reaches through getPresenter.
     */
    private final Provider<FeaturedPresenter> presenter;
    /**
     * Supplies the Navigator written into the fragment's navigator field.
     */
    private final Provider<Navigator> sessionStore;
    private final Provider<AppConfig> appConfig;
    private final Provider<UserManager> userManager;

    @Override
    public final void injectMembers(FeaturedFragment instance) {
        // A null fragment is rejected before any provider is asked for a value.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Each call asks every provider again, so repeated injection may replace the fragment's
        // objects.
        instance.presenter = this.presenter.get();
        instance.navigator = this.sessionStore.get();
        instance.appConfig = this.appConfig.get();
        instance.userManager = this.userManager.get();
    }

    private FeaturedFragmentInjector(Provider<FeaturedPresenter> presenterProvider, Provider<Navigator> sessionStoreProvider, Provider<AppConfig> appConfigProvider, Provider<UserManager> userManagerProvider) {
        // These asserts only check for null when assertions are enabled at runtime.
        assert presenterProvider != null;
        this.presenter = presenterProvider;
        assert sessionStoreProvider != null;
        this.sessionStore = sessionStoreProvider;
        assert appConfigProvider != null;
        this.appConfig = appConfigProvider;
        assert userManagerProvider != null;
        this.userManager = userManagerProvider;
    }

    public static MembersInjector<FeaturedFragment> create(Provider<FeaturedPresenter> presenterProvider, Provider<Navigator> sessionStoreProvider, Provider<AppConfig> appConfigProvider, Provider<UserManager> userManagerProvider) {
        return new FeaturedFragmentInjector(presenterProvider, sessionStoreProvider, appConfigProvider, userManagerProvider);
    }
}
