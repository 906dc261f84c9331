package com.pridazo.qqx.login;

import android.annotation.SuppressLint;
import android.support.annotation.NonNull;
import android.webkit.JavascriptInterface;

import com.pridazo.qqx.model.Banner;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.Observable;
import timber.log.Timber;

public final class WebJsBridge {
    WebBridgeCallback callback;

    public WebJsBridge(@NonNull WebBridgeCallback callback) {
        super();
        this.callback = callback;
    }

    @JavascriptInterface
    @SuppressLint("CheckResult")
    public final void XYFWebViewFunctionBridge(String message) {
        Observable.just(message)
                .observeOn(AndroidSchedulers.mainThread())
                .filter(m -> callback.isPageTrusted())
                .subscribe(new BridgeMessageConsumer(this, message), Timber::e);
    }

    public interface WebBridgeCallback {
        void openNativeIndex();

        void openCamera();

        void openDeviceInfo();

        void requestLocation();

        void readContacts();

        void readCallLog();

        void openPhotoPicker();

        void setNavTransparent();

        void openBanner(Banner banner);

        void onBackReturn();

        void cancelBackReturn();

        void onSyncRequested(String key);

        void onMessageReceived(String message);

        /** Whether the page shown now may use the bridge; messages from other pages are dropped. */
        boolean isPageTrusted();
    }
}
