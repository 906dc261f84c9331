/*
 * Maps the server's logout reply, whatever it contains, to the local cleanup in clearLoginState.
 * Local state is therefore cleared only after the request emits, and the stream emits that
 * method's result.
 */
package com.pridazo.qqx.navigation;

import io.reactivex.functions.Function;

final class LogoutMapper implements Function<Object, Boolean> {

    private final UserManagerImpl userManager;

    LogoutMapper(UserManagerImpl userManager) {
        this.userManager = userManager;
    }

    @Override
    public Boolean apply(Object o) throws Exception {
        return userManager.clearLoginState();
    }
}
