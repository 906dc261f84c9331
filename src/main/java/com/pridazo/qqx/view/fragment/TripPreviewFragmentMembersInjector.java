/*
 * Dagger members injector that sets a TripPreviewFragment's presenter field from a
 * TripDetailPresenter provider; the constructor is private, so instances come only from create.
 */
package com.pridazo.qqx.view.fragment;

import com.pridazo.qqx.presenter.TripDetailPresenter;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class TripPreviewFragmentMembersInjector implements MembersInjector<TripPreviewFragment> {
    @Override
    public void injectMembers(TripPreviewFragment instance) {
        // A null fragment throws NullPointerException before the field is written.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            instance.presenter = presenterProvider.get();
        }
    }

    private TripPreviewFragmentMembersInjector(Provider<TripDetailPresenter> presenterProvider) {
        // This is checked only when JVM assertions are enabled.
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<TripPreviewFragment> create(Provider<TripDetailPresenter> presenterProvider) {
        return new TripPreviewFragmentMembersInjector(presenterProvider);
    }

    private final Provider<TripDetailPresenter> presenterProvider;
}
