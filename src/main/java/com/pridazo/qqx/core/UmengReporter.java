package com.pridazo.qqx.core;

import com.pridazo.qqx.App;
import com.umeng.analytics.MobclickAgent;

import java.util.Map;

public final class UmengReporter {
    public static void onEvent(String key, final Map<String, String> params) {
        // Events are always reported against the application instance, never an activity context.
        MobclickAgent.onEvent(App.getInstance(),key,params);
    }
}
