/*
 * Injects an AddTripFragment from three Providers captured by create. Each injectMembers call
 * takes one value from each provider and writes the TripPresenter to presenter, the Navigator to
 * the field named dependency and the UserManager to userManager, in that order.
 */
package com.pridazo.qqx.view.fragment;

import com.pridazo.qqx.core.Navigator;
import com.pridazo.qqx.core.UserManager;
import com.pridazo.qqx.presenter.TripPresenter;

public final class AddTripFragmentMembersInjector implements dagger.MembersInjector<AddTripFragment> {
	private final javax.inject.Provider<TripPresenter> presenterProvider;

	private final javax.inject.Provider<Navigator> coreProvider;

	private final javax.inject.Provider<UserManager> userManagerProvider;

	@Override
	public final void injectMembers(AddTripFragment instance) {
		// Null is refused with a NullPointerException before any provider is touched.
		if (instance == null) {
			throw new NullPointerException("Cannot inject members into a null reference");
		}
		instance.presenter = presenterProvider.get();
		instance.dependency = coreProvider.get();
		instance.userManager = userManagerProvider.get();
	}

	/**
	 * The constructor is private, so instances come only from create. The null asserts only take
	 * effect when assertions are enabled.
	 */
	private AddTripFragmentMembersInjector(javax.inject.Provider<TripPresenter> presenterProvider, javax.inject.Provider<Navigator> coreProvider, javax.inject.Provider<UserManager> userManagerProvider) {
		assert presenterProvider != null;
		this.presenterProvider = presenterProvider;
		assert coreProvider != null;
		this.coreProvider = coreProvider;
		assert userManagerProvider != null;
		this.userManagerProvider = userManagerProvider;
	}

	public static dagger.MembersInjector<AddTripFragment> create(javax.inject.Provider<TripPresenter> presenterProvider, javax.inject.Provider<Navigator> coreProvider, javax.inject.Provider<UserManager> userManagerProvider) {
		return new AddTripFragmentMembersInjector(presenterProvider, coreProvider, userManagerProvider);
	}
}
