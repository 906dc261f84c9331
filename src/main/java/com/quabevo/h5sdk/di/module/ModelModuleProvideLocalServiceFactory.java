package com.quabevo.h5sdk.di.module;

import com.quabevo.h5sdk.model.account.AccountRepository;
import com.quabevo.h5sdk.model.account.AccountRepositoryImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * 提供AccountRepository的实现
 */

public final class ModelModuleProvideLocalServiceFactory
        implements Factory<AccountRepository> {
    private final ModelModule module;

    /**
     * Supplies the AccountRepositoryImpl handed to provideThirdService, not a LocalStorage.
     */
    private final Provider<AccountRepositoryImpl> localServiceProvider;

    @Override
    public final AccountRepository get() {
        // Each get() asks the provider again and returns its result as AccountRepository; nothing
        // is kept here.
        return (AccountRepository)
                Preconditions.checkNotNull(module.provideThirdService(localServiceProvider.get()),
                        "Cannot return null from a non-@Nullable @Provides method");
    }

    private ModelModuleProvideLocalServiceFactory(ModelModule module, Provider<AccountRepositoryImpl> localServiceProvider) {
        assert module != null;
        this.module = module;
        assert localServiceProvider != null;
        this.localServiceProvider = localServiceProvider;
    }

    /**
     * The parameter name differs from the field, but it is the same AccountRepositoryImpl
     * provider.
     */
    public static Factory<AccountRepository> create(ModelModule module,
                                                Provider<AccountRepositoryImpl> thirdServiceProvider) {
        return new ModelModuleProvideLocalServiceFactory(module, thirdServiceProvider);
    }
}
