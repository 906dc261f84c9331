/*
 * Merges a fetched user-info reply into the manager's shared currentUser, creating a User if none
 * is cached. It emits that same instance, which UserInfoSaveMapper then persists.
 */
package com.pridazo.qqx.navigation;

import com.pridazo.qqx.model.Response;
import com.pridazo.qqx.model.User;
import com.pridazo.qqx.model.UserInfo;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

final class UserInfoLoadFunction implements Function<Response<UserInfo>, Observable<User>> {

    private final UserManagerImpl userManager;

    UserInfoLoadFunction(UserManagerImpl userManager) {
        this.userManager = userManager;
    }

    @Override
    public Observable<User> apply(Response<UserInfo> userInfoResponse) {

        Response<UserInfo> response = userInfoResponse;

        if (response == null)
            return null;

        UserInfo userInfo = response.getData();

        // A newly created User always takes the info, even when it is null. An existing User keeps
        // its old info when the reply has no data.
        if (userManager.currentUser == null) {
            userManager.currentUser = new User();
            userManager.currentUser.setUserInfo(userInfo);
        } else {
            if (userInfo != null) {
                userManager.currentUser.setUserInfo(userInfo);
            }
        }

        return Observable.just(userManager.currentUser);
    }
}
