package com.pridazo.qqx.login;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.pridazo.qqx.model.Banner;

import java.util.Map;
import java.util.Objects;

import io.reactivex.functions.Consumer;

final class BridgeMessageConsumer implements Consumer {
    private final WebJsBridge bridge;
    private final String message;

    BridgeMessageConsumer(WebJsBridge bridge, String message) {
        super();
        this.bridge = bridge;
        this.message = message;
    }

    @Override
    public final void accept(Object value) {
        Banner banner;
        String actionValue;
        String action = (String) value;
        switch (action) {
            case "go_native_index":
                bridge.callback.openNativeIndex();
                break;
            case "camera":
                bridge.callback.openCamera();
                break;
            case "lqqx_device":
                bridge.callback.openDeviceInfo();
                break;
            case "lqqx_gps":
                bridge.callback.requestLocation();
                break;
            case "lqqx_contacts":
                bridge.callback.readContacts();
                break;
            case "lqqx_call_log":
                bridge.callback.readCallLog();
                break;
            case "lqqx_photo":
                bridge.callback.openPhotoPicker();
                break;
            case "navtransparent":
                bridge.callback.setNavTransparent();
                break;
            default:
                if (!TextUtils.isEmpty(action) && (message.contains("key") || message.contains("type"))) {
                    Map<String, String> messageMap = new Gson().fromJson(message, Map.class);
                    String key = messageMap.get("key");
                    if (TextUtils.isEmpty(key)) key = messageMap.get("type");
                    if (!TextUtils.isEmpty(key)) {
                        if (TextUtils.equals(messageMap.get("sync"), "1")) {
                            bridge.callback.onSyncRequested(key);
                        }
                        switch (Objects.requireNonNull(key)) {
                            case "backReturn":
                                bridge.callback.onBackReturn();
                                break;
                            case "cancleBackReturn":
                                bridge.callback.cancelBackReturn();
                                break;
                            case "native":
                            case "url":
                            case "sdk":
                            case "jumpSdk":
                                actionValue = messageMap.get("url");
                                if (TextUtils.isEmpty(actionValue)) actionValue = messageMap.get("value");
                                banner = new Banner();
                                banner.setAction(key);
                                banner.setActionValue(actionValue);
                                bridge.callback.openBanner(banner);
                                break;
                            default:
                                break;
                        }
                    }
                }
                break;
        }
        bridge.callback.onMessageReceived(action);
    }
}
