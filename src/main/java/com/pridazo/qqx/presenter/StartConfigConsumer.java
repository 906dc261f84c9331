/*
 * Applies the startup configuration from the server. It copies the audit and login switches into
 * UserManager and the encryption flag into AppConfig, passes the six API and web URLs to
 * ApiUrls.applyOverrides, and then runs the continuation it was given.
 */
package com.pridazo.qqx.presenter;

import com.pridazo.qqx.core.ApiUrls;
import com.pridazo.qqx.model.Response;
import com.pridazo.qqx.model.StartConfig;

import io.reactivex.functions.Consumer;

// 获取启动项配置
public final class StartConfigConsumer implements Consumer {
    private final StartupPresenter presenter;
    private final Runnable onConfigReady;

    public StartConfigConsumer(StartupPresenter presenter, Runnable onConfigReady) {
        this.presenter = presenter;
        this.onConfigReady = onConfigReady;
    }

    @Override public void accept(Object obj) {
        // Unchecked cast. The response must carry a non-null StartConfig, because its getters are
        // called without a check.
        Response<StartConfig> response = (Response<StartConfig>) obj;
        final StartupPresenter startupPresenter = this.presenter;
        final Runnable onConfigReady = this.onConfigReady;
        // 配置项处理
        StartConfig startConfig = response.getData();
        startupPresenter.userManager.setVersionSwitch(startConfig.isAudit());
        startupPresenter.userManager.setGtLoginSwitch(startConfig.isGtLogin());
        startupPresenter.appConfig.setApiEncryptEnabled(startConfig.isEnableEncrypt());
        ApiUrls.applyOverrides(startConfig.getAppApiUrl(), startConfig.getAppReportApiUrl(), startConfig.getAppWebUrl(),
            startConfig.getSdkApiUrl(), startConfig.getSdkReportApiUrl(), startConfig.getSdkWebUrl());
        // Runs only after every setting above has been applied.
        onConfigReady.run();
    }
}
