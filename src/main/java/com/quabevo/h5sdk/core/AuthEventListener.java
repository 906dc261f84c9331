package com.quabevo.h5sdk.core;

import android.content.Context;

/**
 * SDK 事件回调。
 */

public interface AuthEventListener {
    /**
     * 返回入口事件。
     */
    void onBackEntrance();

    /**
     * 原生 tab 事件，传入当前页面的 Context。
     */
    void onNativeTab(Context context);

    /**
     * token 失效
     */
    void onLoginFailure();
}
