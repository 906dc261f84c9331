package com.pridazo.qqx.view;

/**
 * User info and avatar.
 */
public interface ProfileView extends BaseView {
    void refreshUserInfo();

    void setAuthVisible(boolean visible);

    void goBack();

    void showPictureChooser();
}
