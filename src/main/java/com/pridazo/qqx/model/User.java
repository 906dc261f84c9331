/*
 * Wraps one UserInfo, which stays null until setUserInfo is called.
 */
package com.pridazo.qqx.model;

public class User {
    private UserInfo mUserInfo;

    public UserInfo getUserInfo() {
        return mUserInfo;
    }

    public void setUserInfo(UserInfo userInfo) {
        mUserInfo = userInfo;
    }
}
