/*
 * Dagger members injector that fills a TravelArticleFragment's presenter, navigator and
 * userManager fields, each from its own Provider. The constructor is private, so instances come
 * only from create. Each injectMembers call asks every provider for a value again, so whether
 * fragments share objects depends on how those providers are scoped.
 */
package com.pridazo.qqx.view.fragment;

import com.pridazo.qqx.core.Navigator;
import com.pridazo.qqx.core.UserManager;
import com.pridazo.qqx.presenter.TravelArticlePresenter;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class TravelArticleFragmentMembersInjector implements MembersInjector<TravelArticleFragment> {
    @Override
    public void injectMembers(TravelArticleFragment instance) {
        // A null fragment fails at once with a NullPointerException, before any field is written.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            instance.presenter = presenterProvider.get();
            instance.navigator = serviceProvider.get();
            instance.userManager = userManagerProvider.get();
        }
    }

    private TravelArticleFragmentMembersInjector(Provider<TravelArticlePresenter> presenterProvider,
                                                 Provider<Navigator> serviceProvider,
                                                 Provider<UserManager> userManagerProvider) {
        // These asserts run only when JVM assertions are enabled. Without them, a null provider is
        // stored and fails only when injectMembers calls get() on it.
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
        assert serviceProvider != null;
        this.serviceProvider = serviceProvider;
        assert userManagerProvider != null;
        this.userManagerProvider = userManagerProvider;
    }

    public static MembersInjector<TravelArticleFragment> create(
            Provider<TravelArticlePresenter> presenterProvider,
            Provider<Navigator> serviceProvider,
            Provider<UserManager> userManagerProvider) {
        return new TravelArticleFragmentMembersInjector(presenterProvider, serviceProvider, userManagerProvider);
    }

    private final Provider<TravelArticlePresenter> presenterProvider;

    private final Provider<Navigator> serviceProvider;

    private final Provider<UserManager> userManagerProvider;
}
