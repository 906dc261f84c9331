/*
 * Injects a UserInfoFragment from four Providers held since create. injectMembers writes
 * presenter, then appConfig, then the Navigator into the field named store, then userManager. Here
 * AppConfig comes before Navigator in both parameter lists.
 */
package com.pridazo.qqx.view.fragment;

import com.pridazo.qqx.core.AppConfig;
import com.pridazo.qqx.core.Navigator;
import com.pridazo.qqx.core.UserManager;
import com.pridazo.qqx.presenter.ProfilePresenter;

public final class UserInfoFragmentMembersInjector implements dagger.MembersInjector<UserInfoFragment> {
	private final javax.inject.Provider<ProfilePresenter> presenterProvider;

	private final javax.inject.Provider<AppConfig> appConfigProvider;

	private final javax.inject.Provider<Navigator> coreProvider;

	private final javax.inject.Provider<UserManager> userManagerProvider;

	@Override
	public final void injectMembers(UserInfoFragment instance) {
		// A null fragment is rejected before any of the four providers is called.
		if (instance == null) {
			throw new NullPointerException("Cannot inject members into a null reference");
		}
		instance.presenter = presenterProvider.get();
		instance.appConfig = appConfigProvider.get();
		instance.store = coreProvider.get();
		instance.userManager = userManagerProvider.get();
	}

	/**
	 * The constructor is private, so callers go through create. Without assertions enabled, a null
	 * provider is stored and fails at its first get().
	 */
	private UserInfoFragmentMembersInjector(javax.inject.Provider<ProfilePresenter> presenterProvider, javax.inject.Provider<AppConfig> appConfigProvider, javax.inject.Provider<Navigator> coreProvider, javax.inject.Provider<UserManager> userManagerProvider) {
		assert presenterProvider != null;
		this.presenterProvider = presenterProvider;
		assert appConfigProvider != null;
		this.appConfigProvider = appConfigProvider;
		assert coreProvider != null;
		this.coreProvider = coreProvider;
		assert userManagerProvider != null;
		this.userManagerProvider = userManagerProvider;
	}

	public static dagger.MembersInjector<UserInfoFragment> create(javax.inject.Provider<ProfilePresenter> presenterProvider, javax.inject.Provider<AppConfig> appConfigProvider, javax.inject.Provider<Navigator> coreProvider, javax.inject.Provider<UserManager> userManagerProvider) {
		return new UserInfoFragmentMembersInjector(presenterProvider, appConfigProvider, coreProvider, userManagerProvider);
	}
}
