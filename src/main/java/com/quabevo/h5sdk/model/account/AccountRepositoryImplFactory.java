/*
 * Dagger factory for AccountRepositoryImpl: create always returns the one static factory, while
 * each get builds a new, separate repository.
 */
package com.quabevo.h5sdk.model.account;

import dagger.internal.Factory;

public final class AccountRepositoryImplFactory implements Factory<AccountRepositoryImpl> {
    private static final AccountRepositoryImplFactory INSTANCE = new AccountRepositoryImplFactory();

    @Override
    public AccountRepositoryImpl get() {
        return new AccountRepositoryImpl();
    }

    public static Factory<AccountRepositoryImpl> create() {
        return INSTANCE;
    }
}
