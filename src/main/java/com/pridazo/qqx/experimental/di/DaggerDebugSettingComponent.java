/*
 * Injects DebugSettingFragment with the AppConfig, SessionStore and UserManager exposed by an
 * AppComponent. A Builder holds that AppComponent; constructing the component runs initialize,
 * which wraps each AppComponent getter in its own Factory and passes the three to the fragment's
 * MembersInjector. inject then only delegates to that injector, so builder.appComponent must be
 * assigned before the constructor runs.
 */
package com.pridazo.qqx.experimental.di;

import com.pridazo.qqx.core.AppConfig;
import com.pridazo.qqx.core.SessionStore;
import com.pridazo.qqx.core.UserManager;
import com.pridazo.qqx.component.AppComponent;
import com.pridazo.qqx.experimental.view.fragment.DebugSettingFragment;
import com.pridazo.qqx.experimental.view.fragment.DebugSettingFragmentMembersInjector;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerDebugSettingComponent implements DebugSettingComponent {
    private Provider<SessionStore> coreProvider;
    private Provider<AppConfig> appConfigProvider;
    private Provider<UserManager> userManagerProvider;
    private MembersInjector<DebugSettingFragment> fragmentInjector;

    /**
     * The byte parameter only selects this public overload; it forwards to the private
     * constructor.
     */
    public DaggerDebugSettingComponent(final Builder builder, final byte ignored) {
        this(builder);
    }

    private DaggerDebugSettingComponent(final Builder builder) {
        // This check only runs when assertions are enabled; otherwise a null builder fails in
        // initialize.
        assert builder != null;
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder((byte) 0);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final Builder builder) {
        this.appConfigProvider = new Factory<AppConfig>() {
            // The AppComponent is captured when initialize runs, so reassigning
            // builder.appComponent afterwards has no effect, and a null one fails with a
            // NullPointerException on the first get.
            private final AppComponent appComponent = builder.appComponent;

            @Override
            public AppConfig get() {
                // Each get calls the component again; a null result throws a NullPointerException
                // with this message instead of injecting null.
                return (AppConfig) Preconditions.checkNotNull(
                        appComponent.getAppConfig(), "Cannot return null from a non-@Nullable component method");
            }
        };
        this.coreProvider = new Factory<SessionStore>() {
            private final AppComponent appComponent = builder.appComponent;

            @Override
            public SessionStore get() {
                return (SessionStore) Preconditions.checkNotNull(
                        appComponent.getSessionStore(), "Cannot return null from a non-@Nullable component method");
            }
        };
        this.userManagerProvider = new Factory<UserManager>() {
            private final AppComponent appComponent = builder.appComponent;

            @Override
            public UserManager get() {
                return (UserManager) Preconditions.checkNotNull(
                        appComponent.getUserManager(), "Cannot return null from a non-@Nullable component method");
            }
        };
        // The provider order here matches the parameter order that
        // DebugSettingFragmentMembersInjector.create expects.
        this.fragmentInjector =
                DebugSettingFragmentMembersInjector.create(appConfigProvider, coreProvider, userManagerProvider);
    }

    @Override
    public void inject(final DebugSettingFragment fragment) {
        fragmentInjector.injectMembers(fragment);
    }

    public static final class Builder {
        public AppComponent appComponent;

        /**
         * Same pattern as the component: the byte only picks an accessible constructor.
         */
        Builder(final byte ignored) {
            this();
        }

        private Builder() {
        }
    }
}
