/*
 * Injects a TripTypeMornFragment from three Providers captured by create. Each injectMembers call
 * stores the TripItemEditPresenter in presenter, the Navigator in the field named appComponent and
 * the UserManager in userManager. The providers are called once each, in that order.
 */
package com.pridazo.qqx.view.fragment;

import com.pridazo.qqx.core.Navigator;
import com.pridazo.qqx.core.UserManager;
import com.pridazo.qqx.presenter.TripItemEditPresenter;

public final class TripTypeMornFragmentMembersInjector implements dagger.MembersInjector<TripTypeMornFragment> {
	private final javax.inject.Provider<TripItemEditPresenter> presenterProvider;

	private final javax.inject.Provider<Navigator> coreProvider;

	private final javax.inject.Provider<UserManager> userManagerProvider;

	@Override
	public final void injectMembers(TripTypeMornFragment instance) {
		// A null target is rejected with a NullPointerException before any provider runs.
		if (instance == null) {
			throw new NullPointerException("Cannot inject members into a null reference");
		}
		instance.presenter = presenterProvider.get();
		instance.appComponent = coreProvider.get();
		instance.userManager = userManagerProvider.get();
	}

	/**
	 * The constructor is private, so create is the only way in. The asserts check for null
	 * providers only when assertions are enabled.
	 */
	private TripTypeMornFragmentMembersInjector(javax.inject.Provider<TripItemEditPresenter> presenterProvider, javax.inject.Provider<Navigator> coreProvider, javax.inject.Provider<UserManager> userManagerProvider) {
		assert presenterProvider != null;
		this.presenterProvider = presenterProvider;
		assert coreProvider != null;
		this.coreProvider = coreProvider;
		assert userManagerProvider != null;
		this.userManagerProvider = userManagerProvider;
	}

	public static dagger.MembersInjector<TripTypeMornFragment> create(javax.inject.Provider<TripItemEditPresenter> presenterProvider, javax.inject.Provider<Navigator> coreProvider, javax.inject.Provider<UserManager> userManagerProvider) {
		return new TripTypeMornFragmentMembersInjector(presenterProvider, coreProvider, userManagerProvider);
	}
}
