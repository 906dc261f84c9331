package com.pridazo.qqx.experimental.di;

import com.pridazo.qqx.core.AppConfig;
import com.pridazo.qqx.core.SessionStore;
import com.pridazo.qqx.core.UserManager;
import com.pridazo.qqx.component.AppComponent;
import com.pridazo.qqx.experimental.view.fragment.DebugSettingFragment;
import com.pridazo.qqx.experimental.view.fragment.DebugSettingFragmentMembersInjector;

import dagger.internal.d;

public final class DaggerDebugSettingComponent implements DebugSettingComponent {
    private javax.inject.a_2<SessionStore> coreProvider;
    private javax.inject.a_2<AppConfig> appConfigProvider;
    private javax.inject.a_2<UserManager> userManagerProvider;
    private dagger.a_2<DebugSettingFragment> fragmentInjector;

    /**
     * The byte argument is ignored; it only gives outside access to the private constructor.
     */
    public DaggerDebugSettingComponent(final Builder builder, final byte ignored) {
        this(builder);
    }

    private DaggerDebugSettingComponent(final Builder builder) {
        // This is checked only when assertions are enabled.
        assert builder != null;
        initialize(builder);
    }

    public static Builder builder() {
        // appComponent starts as null and must be set before the component is built.
        return new Builder((byte) 0);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final Builder builder) {
        this.appConfigProvider = new dagger.internal.b_2<AppConfig>() {
            // appComponent is copied when initialize runs, so setting it on the builder later has
            // no effect.
            private final AppComponent appComponent = builder.appComponent;

            @Override
            public AppConfig get() {
                // Each get() asks appComponent again, and nothing is cached here.
                return (AppConfig) d.a(
                        appComponent.getAppConfig(), "Cannot return null from a non-@Nullable component method");
            }
        };
        this.coreProvider = new dagger.internal.b_2<SessionStore>() {
            private final AppComponent appComponent = builder.appComponent;

            @Override
            public SessionStore get() {
                return (SessionStore) d.a(
                        appComponent.getSessionStore(), "Cannot return null from a non-@Nullable component method");
            }
        };
        this.userManagerProvider = new dagger.internal.b_2<UserManager>() {
            private final AppComponent appComponent = builder.appComponent;

            @Override
            public UserManager get() {
                return (UserManager) d.a(
                        appComponent.getUserManager(), "Cannot return null from a non-@Nullable component method");
            }
        };
        // The providers must exist before this call, and their order must match the parameters of
        // create.
        this.fragmentInjector =
                DebugSettingFragmentMembersInjector.create(appConfigProvider, coreProvider, userManagerProvider);
    }

    @Override
    public void inject(final DebugSettingFragment fragment) {
        fragmentInjector.a(fragment);
    }

    public static final class Builder {
        public AppComponent appComponent;

        /**
         * The byte argument is ignored, as in the component's constructor.
         */
        Builder(final byte ignored) {
            this();
        }

        private Builder() {
        }
    }
}
