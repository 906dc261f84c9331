package com.pridazo.qqx.login;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;
import android.util.Pair;

import com.g.gysdk.GYManager;
import com.g.gysdk.GYResponse;
import com.g.gysdk.GyCallBack;
import com.g.gysdk.cta.ELoginThemeConfig;
import com.hanson.widget.timeselector.a.c_2;
import com.pridazo.qqx.App;
import com.pridazo.qqx.core.EventReporter;

import java.lang.reflect.Method;

import org.json.JSONObject;

import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * 一键登录
 */
public final class OneKeyLoginManager {
    /**
     * 协议信息
     */
    static Pair<Pair<String, String>, Pair<String, String>> protocolInfo;

    public Context context;
    public Runnable successCallback;
    public Runnable failCallback;
    ELoginThemeConfig themeConfig;

    final void startOneKeyLogin() {
        if (themeConfig == null) {
            fallbackToOtherLogin();
            return;
        }
        GYManager.getInstance().eAccountLogin(themeConfig, new GyCallBack() {
            @Override
            public final void onSuccess(GYResponse response) {
                EventReporter.report("1003567");
                try {
                    JSONObject json = new JSONObject(response.getMsg());
                    JSONObject data = json.getJSONObject("data");
                    String token = data.getString("token");
                    String thirdId = response.getGyuid();
                    App.getInstance().getUserManager().gtLogin(thirdId, token)
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new LoginResultConsumer(OneKeyLoginManager.this),
                                    new LoginErrorConsumer(OneKeyLoginManager.this));
                } catch (Exception e) {
                    e.printStackTrace();
                    fallbackToOtherLogin();
                }
            }

            @Override
            public final void onFailed(GYResponse response) {
                int code = response.getCode();
                String msg = response.getMsg();
                if (code == 30006 && !c_2.a(msg)) {
                    if (msg.contains("-20301") || msg.contains("-20302")) {
                        // 这两种错误不切换到其他登录方式
                        return;
                    }
                }
                fallbackToOtherLogin();
            }
        });
    }

    public final void fallbackToOtherLogin() {
        if (failCallback == null) return;
        GYManager.getInstance().finishAuthActivity();
        failCallback.run();
    }

    /**
     * 确认协议已加载
     */
    @SuppressLint("CheckResult")
    public final void ensureProtocolLoaded(Runnable successCallback) {
        if (protocolInfo != null) {
            if (successCallback != null) successCallback.run();
            return;
        }
        App.getInstance().component.getApiService().getProtocolConfig()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProtocolLoadConsumer(this, successCallback),
                        new ProtocolErrorConsumer(this));
    }

    /**
     * 读取有无虚拟按键属性
     */
    static String readHardwareKeysProperty() {
        String ret = null;
        if (Build.VERSION.SDK_INT >= 19) {
            try {
                Class<?> c = Class.forName("android.os.SystemProperties");
                Method get = c.getDeclaredMethod("get", String.class);
                get.setAccessible(true);
                ret = (String) get.invoke(null, "qemu.hw.mainkeys");
            } catch (Exception ignored) {
            }
        }
        return ret;
    }
}
