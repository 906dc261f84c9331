/*
 * Writes a FeedbackPresenter from its Dagger provider into a FeedbackFragment's presenter field.
 * create builds the injector, and each injectMembers call asks the provider once.
 */
package com.pridazo.qqx.view.fragment;

import com.pridazo.qqx.presenter.FeedbackPresenter;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class FeedbackFragmentInjector implements MembersInjector<FeedbackFragment> {
    private final Provider<FeedbackPresenter> presenter;

    @Override
    public final void injectMembers(FeedbackFragment instance) {
        // A null fragment is rejected before the provider is asked for a value.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.presenter = this.presenter.get();
    }

    private FeedbackFragmentInjector(Provider<FeedbackPresenter> presenterProvider) {
        // This check is an assert, so it only runs with assertions enabled.
        assert presenterProvider != null;
        this.presenter = presenterProvider;
    }

    public static MembersInjector<FeedbackFragment> create(Provider<FeedbackPresenter> presenterProvider) {
        return new FeedbackFragmentInjector(presenterProvider);
    }
}
