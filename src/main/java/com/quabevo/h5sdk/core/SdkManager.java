/*
 * Process-wide singleton holding the HTTP session, event listeners and upload error handler. login
 * copies credentials into the session and derives a login status. openPage checks that status
 * before launching either the native identity page or a web page. subscribeEvents wires the shared
 * bus to EventDispatcher.
 */
package com.quabevo.h5sdk.core;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;

import com.evvera.common.utils.android.ToastUtils;
import com.quabevo.h5sdk.helper.event.RxBus;
import com.quabevo.h5sdk.helper.event.UploadErrorHandler;
import com.quabevo.h5sdk.helper.util.ObserveOnTransformer;
import com.quabevo.h5sdk.model.HttpClient;
import com.quabevo.h5sdk.model.bean.EventBean;
import com.quabevo.h5sdk.ui.IdentityAuthenticationActivity;
import com.quabevo.h5sdk.ui.WebViewActivity;

import io.reactivex.disposables.Disposable;

import java.util.List;

public class SdkManager {

    private static volatile SdkManager instance;

    public HttpClient session;

    public List<AuthEventListener> listeners;

    public UploadErrorHandler uploadErrorHandler;

    private SdkManager() {
    }

    /**
     * Double-checked locking: the volatile field lets the unsynchronized first read see a fully
     * built instance, and the second check inside the lock stops two threads from each creating
     * one.
     */
    public static SdkManager getInstance() {
        if (instance == null) {
            synchronized (SdkManager.class) {
                if (instance == null) {
                    instance = new SdkManager();
                }
            }
        }
        return instance;
    }

    public final void login(String phone, String token, String tid, String webToken, String deviceId) {
        Log.e(getClass().getSimpleName(), "join login");
        // With no session, every argument is dropped and the status is left unchanged.
        if (session != null) {
            session.setUserPhone(phone);
            session.setToken(token);
            session.setTokenId(tid);
            session.setJwtToken(webToken);
            session.setDeviceId(deviceId);
            // Status 1 needs both phone and webToken non-empty; for example, a phone with an empty
            // webToken gives 0 even when token and tid are present.
            if (!TextUtils.isEmpty(phone) && !TextUtils.isEmpty(webToken)) {
                session.setLoginStatus(1); // 登录成功
            } else {
                session.setLoginStatus(0);
            }
        }
    }

    public final void logout() {
        Log.e(getClass().getSimpleName(), "join logout()");
        if (session != null && session.getLoginStatus() == 1 && uploadErrorHandler != null) {
            uploadErrorHandler.onLogout();
        }
    }

    private Disposable eventSubscription;

    public final void subscribeEvents() {
        eventSubscription = RxBus.Holder.getInstance().subject.ofType(EventBean.class)
                .compose(new ObserveOnTransformer<>())
                .subscribe(new EventDispatcher(this), new ResubscribeConsumer(this));
    }

    public final void openPage(Context context, String path, final String url) {
        if (session == null) {
            ToastUtils.toast(1, "\u7cfb\u7edf\u7e41\u5fd9\uff0c\u8bf7\u91cd\u542f\u5e94\u7528\u91cd\u8bd5");
            return;
        }

        if (session != null) {
            // Cleared on every call and before the login check, so it is reset even when no page
            // opens.
            session.setEntryUrl("");
        }
        // 按 path 打开原生认证页或 H5 页面
        final Runnable task = () -> {
            // The match ignores case, so "native" or "NATIVE" opens the identity activity; any
            // other path, including null, opens the URL in WebViewActivity.
            if ("native".equalsIgnoreCase(path)) {
                context.startActivity(new Intent(context, IdentityAuthenticationActivity.class));
            } else {
                WebViewActivity.start(context, url);
            }
        };
        // 判断 登录是否过期
        if (session.getLoginStatus() == 1) {
            task.run();
        } else {
            ToastUtils.toast(1, "\u767b\u5f55\u5931\u6548\uff0c\u8bf7\u91cd\u65b0\u767b\u5f55");
        }
    }

    public static void finishAllActivities() {
        final AppContext app = AppContext.getInstance();
        if (app.activities != null) {
            // Every tracked activity is finished and then the list is emptied, so afterwards
            // AppContext.getCurrentContext falls back to the application instance.
            synchronized (app.activities) {
                for (Activity activity : app.activities)
                    activity.finish();
                app.activities.clear();
            }
        }
    }
}
