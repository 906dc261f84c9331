/*
 * Fills a FindPwdVerifyCodeFragment with a VerifyCodePresenter and a Navigator taken from Dagger
 * providers. create builds the injector. Each injectMembers call asks both providers for a value
 * and writes the presenter first, then the navigator.
 */
package com.pridazo.qqx.view.fragment;

import com.pridazo.qqx.core.Navigator;
import com.pridazo.qqx.presenter.VerifyCodePresenter;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class FindPwdVerifyCodeFragmentInjector implements MembersInjector<FindPwdVerifyCodeFragment> {
    /**
     * Supplies the VerifyCodePresenter that FindPwdVerifyCodeClickListener later reads through
     * getPresenter.
     */
    private final Provider<VerifyCodePresenter> presenter;
    /**
     * Supplies the Navigator written into the fragment's navigator field.
     */
    private final Provider<Navigator> sessionStore;

    @Override
    public final void injectMembers(FindPwdVerifyCodeFragment instance) {
        // A null fragment is rejected before either provider is asked for a value.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.presenter = this.presenter.get();
        instance.navigator = this.sessionStore.get();
    }

    private FindPwdVerifyCodeFragmentInjector(Provider<VerifyCodePresenter> presenterProvider, Provider<Navigator> sessionStoreProvider) {
        // These are assert statements, so they only run when assertions are enabled.
        assert presenterProvider != null;
        this.presenter = presenterProvider;
        assert sessionStoreProvider != null;
        this.sessionStore = sessionStoreProvider;
    }

    public static MembersInjector<FindPwdVerifyCodeFragment> create(Provider<VerifyCodePresenter> presenterProvider, Provider<Navigator> sessionStoreProvider) {
        return new FindPwdVerifyCodeFragmentInjector(presenterProvider, sessionStoreProvider);
    }
}
