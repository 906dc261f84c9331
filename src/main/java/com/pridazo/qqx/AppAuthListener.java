package com.pridazo.qqx;

import android.content.Context;

import com.pridazo.qqx.bus.RxBus;
import com.pridazo.qqx.event.ReLoginEvent;
import com.quabevo.h5sdk.core.d;

public final class AppAuthListener implements com.quabevo.h5sdk.a.a_2 {
    final App app;

    public AppAuthListener(App app) {
        this.app = app;
    }

    /**
     * Posts a ReLoginEvent on RxBus.
     */
    @Override public final void b() {
        RxBus.post(new ReLoginEvent());
    }

    @Override public final void a() {
        d.a();
        d.d();
    }

    /**
     * Does nothing if navigator has not been injected yet.
     */
    @Override public final void a(Context context) {
        if (this.app.navigator != null)
            this.app.navigator.openTripList(context);
    }
}
