package com.pridazo.qqx.view;

import com.pridazo.qqx.model.MeItems;
import com.pridazo.qqx.model.UserInfo;

/**
 * The Me tab.
 */
public interface MeView extends BaseView {
    void showLoggedOutState();

    void showUserInfo(UserInfo info);

    void showItems(MeItems items);
}
