/*
 * An empty AccountRepository that Dagger builds through its injected no-argument constructor.
 */
package com.quabevo.h5sdk.model.account;

import javax.inject.Inject;

public final class AccountRepositoryImpl implements AccountRepository {


    @Inject
    public AccountRepositoryImpl() {

    }
}
