package com.pridazo.qqx.navigation;

import com.pridazo.qqx.bus.RxBus;
import com.pridazo.qqx.event.MarkerEvent;
import com.pridazo.qqx.model.User;

import io.reactivex.functions.Function;

/**
 * Saves currentUser, not the passed user, and posts MarkerEvent. Returns false only for
 * null input.
 */
final class UserInfoSaveMapper implements Function<User, Boolean> {

    private final UserManagerImpl userManager;

    UserInfoSaveMapper(UserManagerImpl userManager) {
        this.userManager = userManager;
    }

    @Override
    public Boolean apply(User user) {

        User user1 = user;

        if (user1 != null) {
            RxBus.post(new MarkerEvent());
            userManager.saveUser(userManager.currentUser);
            return true;
        }

        return false;
    }
}
