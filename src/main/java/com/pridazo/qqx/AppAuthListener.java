/*
 * Turns the embedded H5 SDK's authentication callbacks into app actions. A login failure posts a
 * ReLoginEvent on the RxBus, going back to the entrance closes every SDK activity, and a
 * native-tab request opens the main screen.
 */
package com.pridazo.qqx;

import android.content.Context;

import com.pridazo.qqx.bus.RxBus;
import com.pridazo.qqx.event.ReLoginEvent;
import com.quabevo.h5sdk.core.AuthEventListener;
import com.quabevo.h5sdk.core.SdkManager;

public final class AppAuthListener implements AuthEventListener {
    final App app;

    public AppAuthListener(App app) {
        this.app = app;
    }

    @Override public final void onLoginFailure() {
        RxBus.post(new ReLoginEvent());
    }

    @Override public final void onBackEntrance() {
        SdkManager.getInstance();
        SdkManager.finishAllActivities();
    }

    @Override public final void onNativeTab(Context context) {
        // The navigator is an injected App field; if it is still null, the request is ignored.
        if (this.app.navigator != null)
            this.app.navigator.openMain(context);
    }
}
