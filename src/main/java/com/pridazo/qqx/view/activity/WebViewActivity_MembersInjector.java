/*
 * Injects seven dependencies into a WebViewActivity: presenter, appConfig, userManager, navigator,
 * apiService, remoteFlagService and scheduler. create passes the providers to the private
 * constructor in that same order. Each injectMembers call calls get once on each provider and
 * writes the value to the matching field.
 */
package com.pridazo.qqx.view.activity;

import com.pridazo.qqx.core.ApiService;
import com.pridazo.qqx.core.AppConfig;
import com.pridazo.qqx.core.Navigator;
import com.pridazo.qqx.core.RemoteFlagService;
import com.pridazo.qqx.core.UserManager;
import com.pridazo.qqx.presenter.DataCheckPresenter;

import dagger.MembersInjector;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class WebViewActivity_MembersInjector implements MembersInjector {
	/**
	 * Builds the injector. Each provider is kept for the injector's lifetime and queried again on
	 * every injectMembers call.
	 */
	public static MembersInjector<WebViewActivity> create(
			Provider<DataCheckPresenter> presenterProvider,
			Provider<AppConfig> appConfigProvider,
			Provider<UserManager> userManagerProvider,
			Provider<Navigator> navigatorProvider,
			Provider<ApiService> apiServiceProvider,
			Provider<RemoteFlagService> remoteFlagServiceProvider,
			Provider<Scheduler> schedulerProvider) {
		return new WebViewActivity_MembersInjector(
				presenterProvider, appConfigProvider, userManagerProvider, navigatorProvider,
				apiServiceProvider, remoteFlagServiceProvider, schedulerProvider);
	}

	@Override
	public final void injectMembers(Object instance) {
		// Casting null gives null, so a null argument reaches the explicit check. An object of
		// another class throws ClassCastException at the cast.
		WebViewActivity activity = (WebViewActivity) instance;
		if (activity == null) {
			throw new NullPointerException("Cannot inject members into a null reference");
		}
		// Fields are filled in the order shown, so a provider that throws leaves every later field
		// unset.
		activity.presenter = presenterProvider.get();
		activity.appConfig = appConfigProvider.get();
		activity.userManager = userManagerProvider.get();
		activity.navigator = navigatorProvider.get();
		activity.apiService = apiServiceProvider.get();
		activity.remoteFlagService = remoteFlagServiceProvider.get();
		activity.scheduler = schedulerProvider.get();
	}

	private WebViewActivity_MembersInjector(
			Provider<DataCheckPresenter> presenterProvider,
			Provider<AppConfig> appConfigProvider,
			Provider<UserManager> userManagerProvider,
			Provider<Navigator> navigatorProvider,
			Provider<ApiService> apiServiceProvider,
			Provider<RemoteFlagService> remoteFlagServiceProvider,
			Provider<Scheduler> schedulerProvider) {
		// Each assert checks a provider only when assertions are enabled. With assertions off, a
		// null provider is stored and fails at its first get.
		assert presenterProvider != null;
		this.presenterProvider = presenterProvider;
		assert appConfigProvider != null;
		this.appConfigProvider = appConfigProvider;
		assert userManagerProvider != null;
		this.userManagerProvider = userManagerProvider;
		assert navigatorProvider != null;
		this.navigatorProvider = navigatorProvider;
		assert apiServiceProvider != null;
		this.apiServiceProvider = apiServiceProvider;
		assert remoteFlagServiceProvider != null;
		this.remoteFlagServiceProvider = remoteFlagServiceProvider;
		assert schedulerProvider != null;
		this.schedulerProvider = schedulerProvider;
	}

	private final Provider<DataCheckPresenter> presenterProvider;
	private final Provider<AppConfig> appConfigProvider;
	private final Provider<UserManager> userManagerProvider;
	private final Provider<Navigator> navigatorProvider;
	private final Provider<ApiService> apiServiceProvider;
	private final Provider<RemoteFlagService> remoteFlagServiceProvider;
	private final Provider<Scheduler> schedulerProvider;
}
