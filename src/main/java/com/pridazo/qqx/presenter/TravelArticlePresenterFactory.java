package com.pridazo.qqx.presenter;

import com.pridazo.qqx.core.ApiService;
import com.pridazo.qqx.core.UserManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import io.reactivex.Scheduler;

import javax.inject.Provider;

/**
 * Dagger factory that builds a TravelArticlePresenter from three providers and then runs member injection
 * on it, so each get() yields a new instance.
 */
public final class TravelArticlePresenterFactory implements Factory<TravelArticlePresenter> {
    private final MembersInjector<TravelArticlePresenter> presenterProvider;
    private final Provider<UserManager> userManagerProvider;
    private final Provider<ApiService> apiServiceProvider;
    private final Provider<Scheduler> schedulerProvider;

    @Override
    public final TravelArticlePresenter get() {
        // Constructor arguments are taken from the providers first; member injection runs only
        // after construction, so injected fields are not yet set inside the constructor.
        TravelArticlePresenter presenter = new TravelArticlePresenter(
                this.userManagerProvider.get(),
                this.apiServiceProvider.get(),
                this.schedulerProvider.get());
        this.presenterProvider.injectMembers(presenter);
        return presenter;
    }

    private TravelArticlePresenterFactory(MembersInjector<TravelArticlePresenter> presenterProvider,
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
    public static Factory<TravelArticlePresenter> create(MembersInjector<TravelArticlePresenter> presenterProvider,
                                                 Provider<UserManager> userManagerProvider,
                                                 Provider<ApiService> apiServiceProvider,
                                                 Provider<Scheduler> schedulerProvider) {
        return new TravelArticlePresenterFactory(presenterProvider, userManagerProvider, apiServiceProvider, schedulerProvider);
    }
}
