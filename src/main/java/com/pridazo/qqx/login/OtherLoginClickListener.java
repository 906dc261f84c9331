package com.pridazo.qqx.login;

import android.content.Context;

import com.cmic.sso.sdk.utils.rglistener.CustomInterface;
import com.pridazo.qqx.core.EventReporter;

final class OtherLoginClickListener implements CustomInterface {
    private final OneKeyLoginManager login;

    OtherLoginClickListener(OneKeyLoginManager login) {
        super();
        this.login = login;
    }

    @Override
    public final void onClick(Context context) {
        EventReporter.report("1003569");
        login.fallbackToOtherLogin();
    }
}
