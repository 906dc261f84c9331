package com.pridazo.qqx.presenter;

import com.pridazo.qqx.core.ApiService;
import com.pridazo.qqx.core.UserManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import io.reactivex.Scheduler;

import javax.inject.Provider;

/**
 * Dagger factory that builds a TripPresenter2 from three providers and then runs member injection
 * on it, so each get() yields a new instance.
 */
public final class TripPresenterFactory2 implements Factory<TripPresenter2> {
    private final MembersInjector<TripPresenter2> presenterProvider;
    private final Provider<UserManager> userManagerProvider;
    private final Provider<ApiService> apiServiceProvider;
    private final Provider<Scheduler> schedulerProvider;

    @Override
    public final TripPresenter2 get() {
        // Constructor arguments are taken from the providers first; member injection runs only
        // after construction, so injected fields are not yet set inside the constructor.
        TripPresenter2 presenter = new TripPresenter2(
                this.userManagerProvider.get(),
                this.apiServiceProvider.get(),
                this.schedulerProvider.get());
        this.presenterProvider.injectMembers(presenter);
        return presenter;
    }

    private TripPresenterFactory2(MembersInjector<TripPresenter2> presenterProvider,
                                  Provider<UserManager> userManagerProvider,
                                  Provider<ApiService> apiServiceProvider,
                                  Provider<Scheduler> schedulerProvider) {
        // These asserts only fire when the JVM runs with assertions enabled; otherwise a null
        // provider is stored and fails later in get().
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
        assert userManagerProvider != null;
        this.userManagerProvider = userManagerProvider;
        assert apiServiceProvider != null;
        this.apiServiceProvider = apiServiceProvider;
        assert schedulerProvider != null;
        this.schedulerProvider = schedulerProvider;
    }

    /**
     * Static entry point used instead of the private constructor; the argument order must match
     * the constructor exactly.
     */
    public static Factory<TripPresenter2> create(MembersInjector<TripPresenter2> presenterProvider,
                                                 Provider<UserManager> userManagerProvider,
                                                 Provider<ApiService> apiServiceProvider,
                                                 Provider<Scheduler> schedulerProvider) {
        return new TripPresenterFactory2(presenterProvider, userManagerProvider, apiServiceProvider, schedulerProvider);
    }
}
