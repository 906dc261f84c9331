/*
 * Injects a TripTypePrepareFragment from three Providers captured by create. injectMembers writes
 * the TripItemDetailPresenter to presenter, the Navigator to appComponent and the UserManager to
 * userManager. That presenter is the one PrepareSubmitClickListener later casts and calls to add
 * or update items.
 */
package com.pridazo.qqx.view.fragment;

import com.pridazo.qqx.core.Navigator;
import com.pridazo.qqx.core.UserManager;
import com.pridazo.qqx.presenter.TripItemDetailPresenter;

public final class TripTypePrepareFragmentMembersInjector implements dagger.MembersInjector<TripTypePrepareFragment> {
	private final javax.inject.Provider<TripItemDetailPresenter> presenterProvider;

	private final javax.inject.Provider<Navigator> coreProvider;

	private final javax.inject.Provider<UserManager> userManagerProvider;

	@Override
	public final void injectMembers(TripTypePrepareFragment instance) {
		// Null is refused up front, so no provider is asked for a value.
		if (instance == null) {
			throw new NullPointerException("Cannot inject members into a null reference");
		}
		instance.presenter = presenterProvider.get();
		instance.appComponent = coreProvider.get();
		instance.userManager = userManagerProvider.get();
	}

	/**
	 * The constructor is private, so create is the only entry point. The null asserts only fire
	 * with assertions enabled.
	 */
	private TripTypePrepareFragmentMembersInjector(javax.inject.Provider<TripItemDetailPresenter> presenterProvider, javax.inject.Provider<Navigator> coreProvider, javax.inject.Provider<UserManager> userManagerProvider) {
		assert presenterProvider != null;
		this.presenterProvider = presenterProvider;
		assert coreProvider != null;
		this.coreProvider = coreProvider;
		assert userManagerProvider != null;
		this.userManagerProvider = userManagerProvider;
	}

	public static dagger.MembersInjector<TripTypePrepareFragment> create(javax.inject.Provider<TripItemDetailPresenter> presenterProvider, javax.inject.Provider<Navigator> coreProvider, javax.inject.Provider<UserManager> userManagerProvider) {
		return new TripTypePrepareFragmentMembersInjector(presenterProvider, coreProvider, userManagerProvider);
	}
}
