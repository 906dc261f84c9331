/*
 * Provides field injection for the login dialog. create wraps three providers, and each
 * injectMembers call casts its target to LoginDialogFragment and rejects null. It then assigns
 * presenter, navigator and appConfig from a fresh get() on each provider.
 */
package com.pridazo.qqx.view.fragment.dialog;

import com.pridazo.qqx.core.AppConfig;
import com.pridazo.qqx.core.Navigator;
import com.pridazo.qqx.presenter.LoginPresenter;

import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Field injector for LoginDialogFragment. Each call sets presenter, navigator and appConfig
 * from their providers.
 */
public final class LoginDialogMembersInjector implements MembersInjector {

    private final Provider<LoginPresenter> presenterProvider;
    private final Provider<Navigator> webNavigatorProvider;
    private final Provider<AppConfig> appConfigProvider;

    /**
     * The asserts only run when assertions are enabled, so otherwise a null provider shows up
     * later as a NullPointerException inside injectMembers.
     */
    private LoginDialogMembersInjector(Provider<LoginPresenter> presenterProvider,
                                       Provider<Navigator> webNavigatorProvider,
                                       Provider<AppConfig> appConfigProvider) {
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
        assert webNavigatorProvider != null;
        this.webNavigatorProvider = webNavigatorProvider;
        assert appConfigProvider != null;
        this.appConfigProvider = appConfigProvider;
    }

    @Override
    public final void injectMembers(Object input) {
        // Casting null succeeds, so the explicit check below is what reports a null target; an
        // argument of any other type fails here with ClassCastException.
        LoginDialogFragment fragment = (LoginDialogFragment)input;
        if(fragment == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        fragment.presenter = this.presenterProvider.get();
        fragment.navigator = this.webNavigatorProvider.get();
        fragment.appConfig = this.appConfigProvider.get();
    }

    /**
     * The only way to build an instance, since the constructor is private.
     */
    public static MembersInjector<LoginDialogFragment> create(
            Provider<LoginPresenter> presenterProvider,
            Provider<Navigator> webNavigator,
            Provider<AppConfig> appConfigProvider) {
        return new LoginDialogMembersInjector(presenterProvider, webNavigator, appConfigProvider);
    }
}
