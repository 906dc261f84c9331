/*
 * Dagger members injector that fills the presenter, navigator and user manager fields of an
 * IdentityAuthenticationFragment. The static create method builds it once from three providers.
 * Each injectMembers call then pulls a value from every provider and writes it straight into the
 * fragment's package-visible fields.
 */
package com.pridazo.qqx.view.fragment;

import com.pridazo.qqx.core.Navigator;
import com.pridazo.qqx.core.UserManager;
import com.pridazo.qqx.presenter.FaceOcrPresenter;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class IdentityAuthenticationFragment_MembersInjector implements MembersInjector {
	private final Provider<FaceOcrPresenter> presenterProvider;
	private final Provider<Navigator> coreProvider;
	private final Provider<UserManager> userManagerProvider;

	@Override
	public final void injectMembers(Object instance) {
		// The cast throws ClassCastException if the object is not an
		// IdentityAuthenticationFragment.
		IdentityAuthenticationFragment injectee = (IdentityAuthenticationFragment) instance;
		// A null target fails here with a clear message, before any provider is asked for a value.
		if (injectee == null) {
			throw new NullPointerException("Cannot inject members into a null reference");
		}
		injectee.presenter = presenterProvider.get();
		injectee.navigator = coreProvider.get();
		injectee.userManager = userManagerProvider.get();
	}

	private IdentityAuthenticationFragment_MembersInjector(Provider<FaceOcrPresenter> presenterProvider, Provider<Navigator> coreProvider, Provider<UserManager> userManagerProvider) {
		// These asserts run only when Java assertions are enabled; otherwise a null provider is
		// stored and throws NullPointerException at its first get() in injectMembers.
		assert presenterProvider != null;
		this.presenterProvider = presenterProvider;
		assert coreProvider != null;
		this.coreProvider = coreProvider;
		assert userManagerProvider != null;
		this.userManagerProvider = userManagerProvider;
	}

	public static MembersInjector<IdentityAuthenticationFragment> create(
			Provider<FaceOcrPresenter> presenterProvider, Provider<Navigator> coreProvider, Provider<UserManager> userManagerProvider) {
		return new IdentityAuthenticationFragment_MembersInjector(presenterProvider, coreProvider, userManagerProvider);
	}
}
