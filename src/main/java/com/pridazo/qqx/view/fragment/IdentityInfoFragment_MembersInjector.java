/*
 * Dagger members injector for IdentityInfoFragment. The static create method stores four
 * providers: the IdentityVerifyPresenter, the navigator, the app config and the user manager. Each
 * injectMembers call pulls one value from every provider and assigns it to the matching
 * package-visible field. Click handlers in this package later read those fields, so injection must
 * finish before they fire.
 */
package com.pridazo.qqx.view.fragment;

import com.pridazo.qqx.core.AppConfig;
import com.pridazo.qqx.core.Navigator;
import com.pridazo.qqx.core.UserManager;
import com.pridazo.qqx.presenter.IdentityVerifyPresenter;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class IdentityInfoFragment_MembersInjector implements MembersInjector {
	private final Provider<IdentityVerifyPresenter> presenterProvider;
	private final Provider<Navigator> coreProvider;
	private final Provider<AppConfig> appConfigProvider;
	private final Provider<UserManager> userManagerProvider;

	@Override
	public final void injectMembers(Object instance) {
		// The cast throws ClassCastException if the object is not an IdentityInfoFragment.
		IdentityInfoFragment injectee = (IdentityInfoFragment) instance;
		// A null target fails here, before any provider's get() is called, so no provider runs for
		// a bad call.
		if (injectee == null) {
			throw new NullPointerException("Cannot inject members into a null reference");
		}
		injectee.presenter = presenterProvider.get();
		injectee.navigator = coreProvider.get();
		injectee.appConfig = appConfigProvider.get();
		injectee.userManager = userManagerProvider.get();
	}

	private IdentityInfoFragment_MembersInjector(Provider<IdentityVerifyPresenter> presenterProvider, Provider<Navigator> coreProvider, Provider<AppConfig> appConfigProvider, Provider<UserManager> userManagerProvider) {
		// These asserts check providers only when Java assertions are enabled. With assertions
		// off, a null provider is kept and causes a NullPointerException inside injectMembers
		// instead.
		assert presenterProvider != null;
		this.presenterProvider = presenterProvider;
		assert coreProvider != null;
		this.coreProvider = coreProvider;
		assert appConfigProvider != null;
		this.appConfigProvider = appConfigProvider;
		assert userManagerProvider != null;
		this.userManagerProvider = userManagerProvider;
	}

	public static MembersInjector<IdentityInfoFragment> create(
			Provider<IdentityVerifyPresenter> presenterProvider,
			Provider<Navigator> coreProvider,
			Provider<AppConfig> appConfigProvider,
			Provider<UserManager> userManagerProvider) {
		return new IdentityInfoFragment_MembersInjector(presenterProvider, coreProvider, appConfigProvider, userManagerProvider);
	}
}
