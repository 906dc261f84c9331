/*
 * Runnable that pre-initialises the Umeng SDK with the app key from the injected config and the
 * channel name; App.onCreate submits it to the io scheduler.
 */
package com.pridazo.qqx;

import com.pridazo.qqx.utils.android.AppChannel;
import com.umeng.commonsdk.UMConfigure;

final class PreInitTask implements Runnable{
    private final App app;

    @Override
    public final void run() {
        // Uses App.instance as the context and this.app for the config; both refer to the same App
        // when it is scheduled from onCreate.
        UMConfigure.preInit(App.instance, this.app.appConfig.getUmengAppKey(), AppChannel.getChannelName());
    }

    PreInitTask(App app) {
        this.app = app;
    }
}
