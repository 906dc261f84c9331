/*
 * Fills the four injected fields of an AboutFragment from four javax.inject Providers captured
 * once by create. The constructor is private, so create is the only way to get an instance. Each
 * injectMembers call then takes one value from every provider and writes it into the fragment's
 * fields.
 */
package com.pridazo.qqx.view.fragment;

import com.pridazo.qqx.core.AppConfig;
import com.pridazo.qqx.core.Navigator;
import com.pridazo.qqx.core.UserManager;
import com.pridazo.qqx.presenter.ProtocolPresenter;

/**
 * Sets presenter, core, appConfig and userManager on an AboutFragment; here Navigator comes
 * before AppConfig, unlike UserInfoFragmentMembersInjector.
 */
public final class AboutFragmentMembersInjector implements dagger.MembersInjector<AboutFragment> {
	private final javax.inject.Provider<ProtocolPresenter> presenterProvider;

	/**
	 * Supplies the Navigator that injectMembers stores in the fragment's field named core.
	 */
	private final javax.inject.Provider<Navigator> coreProvider;

	private final javax.inject.Provider<AppConfig> appConfigProvider;

	private final javax.inject.Provider<UserManager> userManagerProvider;

	@Override
	public final void injectMembers(AboutFragment instance) {
		// A null fragment is rejected here, before any provider's get() is called.
		if (instance == null) {
			throw new NullPointerException("Cannot inject members into a null reference");
		}
		instance.presenter = presenterProvider.get();
		instance.core = coreProvider.get();
		instance.appConfig = appConfigProvider.get();
		instance.userManager = userManagerProvider.get();
	}

	/**
	 * The asserts only run when assertions are enabled. With them off, a null provider is stored
	 * anyway and shows up as a NullPointerException at its first get() inside injectMembers.
	 */
	private AboutFragmentMembersInjector(javax.inject.Provider<ProtocolPresenter> presenterProvider, javax.inject.Provider<Navigator> coreProvider, javax.inject.Provider<AppConfig> appConfigProvider, javax.inject.Provider<UserManager> userManagerProvider) {
		assert presenterProvider != null;
		this.presenterProvider = presenterProvider;
		assert coreProvider != null;
		this.coreProvider = coreProvider;
		assert appConfigProvider != null;
		this.appConfigProvider = appConfigProvider;
		assert userManagerProvider != null;
		this.userManagerProvider = userManagerProvider;
	}

	public static dagger.MembersInjector<AboutFragment> create(javax.inject.Provider<ProtocolPresenter> presenterProvider, javax.inject.Provider<Navigator> coreProvider, javax.inject.Provider<AppConfig> appConfigProvider, javax.inject.Provider<UserManager> userManagerProvider) {
		return new AboutFragmentMembersInjector(presenterProvider, coreProvider, appConfigProvider, userManagerProvider);
	}
}
