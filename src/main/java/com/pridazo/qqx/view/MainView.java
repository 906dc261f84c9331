package com.pridazo.qqx.view;

import com.pridazo.qqx.model.Banner;
import com.pridazo.qqx.model.VersionInfo;

/**
 * The main screen: update check and start-up pop-up.
 */
public interface MainView extends BaseView {
    void showUpdateDialog(VersionInfo info);

    void onVersionCheckFinished();

    void showBanner(Banner banner);
}
