/*
 * Injects an UploadIDCardFragment from three Providers captured by create. injectMembers writes
 * the IdCardPresenter to presenter, the Navigator to dependency and the UserManager to
 * userManager. The ID card click listeners cast presenter to IdCardPresenter, and
 * IdCardSubmitClickListener uses dependency to open the upload check.
 */
package com.pridazo.qqx.view.fragment;

import com.pridazo.qqx.core.Navigator;
import com.pridazo.qqx.core.UserManager;
import com.pridazo.qqx.presenter.IdCardPresenter;

public final class UploadIDCardFragmentMembersInjector implements dagger.MembersInjector<UploadIDCardFragment> {
	private final javax.inject.Provider<IdCardPresenter> presenterProvider;

	private final javax.inject.Provider<Navigator> coreProvider;

	private final javax.inject.Provider<UserManager> userManagerProvider;

	@Override
	public final void injectMembers(UploadIDCardFragment instance) {
		// A null fragment throws here, before any provider is called.
		if (instance == null) {
			throw new NullPointerException("Cannot inject members into a null reference");
		}
		instance.presenter = presenterProvider.get();
		instance.dependency = coreProvider.get();
		instance.userManager = userManagerProvider.get();
	}

	/**
	 * The constructor is private, so instances come only from create. The asserts reject null
	 * providers only when assertions are enabled.
	 */
	private UploadIDCardFragmentMembersInjector(javax.inject.Provider<IdCardPresenter> presenterProvider, javax.inject.Provider<Navigator> coreProvider, javax.inject.Provider<UserManager> userManagerProvider) {
		assert presenterProvider != null;
		this.presenterProvider = presenterProvider;
		assert coreProvider != null;
		this.coreProvider = coreProvider;
		assert userManagerProvider != null;
		this.userManagerProvider = userManagerProvider;
	}

	public static dagger.MembersInjector<UploadIDCardFragment> create(javax.inject.Provider<IdCardPresenter> presenterProvider, javax.inject.Provider<Navigator> coreProvider, javax.inject.Provider<UserManager> userManagerProvider) {
		return new UploadIDCardFragmentMembersInjector(presenterProvider, coreProvider, userManagerProvider);
	}
}
