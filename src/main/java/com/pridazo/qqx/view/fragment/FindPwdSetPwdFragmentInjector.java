/*
 * Writes a ForgetPasswordPresenter from its Dagger provider into a FindPwdSetPwdFragment's
 * presenter field. FindPwdSetPwdClickListener later reads that presenter. create builds the
 * injector, and injectMembers performs the write.
 */
package com.pridazo.qqx.view.fragment;

import com.pridazo.qqx.presenter.ForgetPasswordPresenter;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class FindPwdSetPwdFragmentInjector implements MembersInjector<FindPwdSetPwdFragment> {
    private final Provider<ForgetPasswordPresenter> presenter;

    @Override
    public final void injectMembers(FindPwdSetPwdFragment instance) {
        // A null fragment fails with a NullPointerException before the provider is used.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.presenter = this.presenter.get();
    }

    private FindPwdSetPwdFragmentInjector(Provider<ForgetPasswordPresenter> presenterProvider) {
        // This is an assert, so the null check only runs when assertions are enabled.
        assert presenterProvider != null;
        this.presenter = presenterProvider;
    }

    public static MembersInjector<FindPwdSetPwdFragment> create(Provider<ForgetPasswordPresenter> presenterProvider) {
        return new FindPwdSetPwdFragmentInjector(presenterProvider);
    }
}
