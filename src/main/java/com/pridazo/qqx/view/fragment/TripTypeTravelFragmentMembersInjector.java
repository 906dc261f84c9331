/*
 * Injects a TripTypeTravelFragment from three Providers stored by create. Each injectMembers call
 * puts the TripEventPresenter in presenter, the Navigator in the field named dependency and the
 * UserManager in userManager, calling each provider once in that order.
 */
package com.pridazo.qqx.view.fragment;

import com.pridazo.qqx.core.Navigator;
import com.pridazo.qqx.core.UserManager;
import com.pridazo.qqx.presenter.TripEventPresenter;

public final class TripTypeTravelFragmentMembersInjector implements dagger.MembersInjector<TripTypeTravelFragment> {
	private final javax.inject.Provider<TripEventPresenter> presenterProvider;

	private final javax.inject.Provider<Navigator> coreProvider;

	private final javax.inject.Provider<UserManager> userManagerProvider;

	@Override
	public final void injectMembers(TripTypeTravelFragment instance) {
		// A null fragment throws before any get() call.
		if (instance == null) {
			throw new NullPointerException("Cannot inject members into a null reference");
		}
		instance.presenter = presenterProvider.get();
		instance.dependency = coreProvider.get();
		instance.userManager = userManagerProvider.get();
	}

	/**
	 * The constructor is private, so create is the only way to build an instance. The assert
	 * checks apply only when assertions are enabled.
	 */
	private TripTypeTravelFragmentMembersInjector(javax.inject.Provider<TripEventPresenter> presenterProvider, javax.inject.Provider<Navigator> coreProvider, javax.inject.Provider<UserManager> userManagerProvider) {
		assert presenterProvider != null;
		this.presenterProvider = presenterProvider;
		assert coreProvider != null;
		this.coreProvider = coreProvider;
		assert userManagerProvider != null;
		this.userManagerProvider = userManagerProvider;
	}

	public static dagger.MembersInjector<TripTypeTravelFragment> create(javax.inject.Provider<TripEventPresenter> presenterProvider, javax.inject.Provider<Navigator> coreProvider, javax.inject.Provider<UserManager> userManagerProvider) {
		return new TripTypeTravelFragmentMembersInjector(presenterProvider, coreProvider, userManagerProvider);
	}
}
