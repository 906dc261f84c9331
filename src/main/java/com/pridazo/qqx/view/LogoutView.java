package com.pridazo.qqx.view;

/**
 * Settings with log out.
 */
public interface LogoutView extends BaseView {
    void setLogoutVisible(boolean hasLogin);

    void goBack();
}
