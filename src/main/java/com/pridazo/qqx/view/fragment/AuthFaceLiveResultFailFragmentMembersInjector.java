/*
 * Injects an AuthFaceLiveResultFailFragment from three Providers stored at create time. On each
 * injectMembers call the SettingsPresenter goes into presenter, the Navigator into the field named
 * dependency and the UserManager into userManager. The providers are asked in that order, once per
 * call.
 */
package com.pridazo.qqx.view.fragment;

import com.pridazo.qqx.core.Navigator;
import com.pridazo.qqx.core.UserManager;
import com.pridazo.qqx.presenter.SettingsPresenter;

public final class AuthFaceLiveResultFailFragmentMembersInjector implements dagger.MembersInjector<AuthFaceLiveResultFailFragment> {
	private final javax.inject.Provider<SettingsPresenter> presenterProvider;

	private final javax.inject.Provider<Navigator> coreProvider;

	private final javax.inject.Provider<UserManager> userManagerProvider;

	@Override
	public final void injectMembers(AuthFaceLiveResultFailFragment instance) {
		// A null target fails fast with a NullPointerException, and no provider is called for it.
		if (instance == null) {
			throw new NullPointerException("Cannot inject members into a null reference");
		}
		instance.presenter = presenterProvider.get();
		instance.dependency = coreProvider.get();
		instance.userManager = userManagerProvider.get();
	}

	/**
	 * Reachable only through create. The asserts guard against null providers only when assertions
	 * are enabled; otherwise a null shows up later at get().
	 */
	private AuthFaceLiveResultFailFragmentMembersInjector(javax.inject.Provider<SettingsPresenter> presenterProvider, javax.inject.Provider<Navigator> coreProvider, javax.inject.Provider<UserManager> userManagerProvider) {
		assert presenterProvider != null;
		this.presenterProvider = presenterProvider;
		assert coreProvider != null;
		this.coreProvider = coreProvider;
		assert userManagerProvider != null;
		this.userManagerProvider = userManagerProvider;
	}

	public static dagger.MembersInjector<AuthFaceLiveResultFailFragment> create(javax.inject.Provider<SettingsPresenter> presenterProvider, javax.inject.Provider<Navigator> coreProvider, javax.inject.Provider<UserManager> userManagerProvider) {
		return new AuthFaceLiveResultFailFragmentMembersInjector(presenterProvider, coreProvider, userManagerProvider);
	}
}
