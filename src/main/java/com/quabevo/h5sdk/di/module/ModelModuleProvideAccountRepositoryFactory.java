/*
 * Dagger factory for the AccountRepository binding. Each get pulls an AccountRepositoryImpl from
 * its provider and passes it through ModelModule.provideAccountRepository, which returns it
 * unchanged. Any caching for the singleton scope happens outside this class; here each get asks
 * the provider again.
 */
package com.quabevo.h5sdk.di.module;

import com.quabevo.h5sdk.model.account.AccountRepository;
import com.quabevo.h5sdk.model.account.AccountRepositoryImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * 提供AccountRepository的实现
 */

public final class ModelModuleProvideAccountRepositoryFactory
        implements Factory<AccountRepository> {
    private final ModelModule module;

    /**
     * Supplies the AccountRepositoryImpl handed to provideAccountRepository.
     */
    private final Provider<AccountRepositoryImpl> accountRepositoryProvider;

    @Override
    public final AccountRepository get() {
        // provideAccountRepository is static but called through the module reference. A null from
        // the provider is rejected with a NullPointerException carrying the message.
        return (AccountRepository)
                Preconditions.checkNotNull(module.provideAccountRepository(accountRepositoryProvider.get()),
                        "Cannot return null from a non-@Nullable @Provides method");
    }

    private ModelModuleProvideAccountRepositoryFactory(ModelModule module, Provider<AccountRepositoryImpl> accountRepositoryProvider) {
        // These asserts run only when the JVM enables assertions; otherwise a null module or
        // provider passes here and throws a NullPointerException only once get is called.
        assert module != null;
        this.module = module;
        assert accountRepositoryProvider != null;
        this.accountRepositoryProvider = accountRepositoryProvider;
    }

    public static Factory<AccountRepository> create(ModelModule module,
                                                Provider<AccountRepositoryImpl> accountRepositoryProvider) {
        return new ModelModuleProvideAccountRepositoryFactory(module, accountRepositoryProvider);
    }
}
