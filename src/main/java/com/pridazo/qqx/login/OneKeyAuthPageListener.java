package com.pridazo.qqx.login;

import android.app.Activity;

import com.g.gysdk.cta.AuthPageListener;
import com.pridazo.qqx.core.EventReporter;

/**
 * Hooks of the one-key login auth page; only the privacy checkbox is acted on.
 */
public final class OneKeyAuthPageListener implements AuthPageListener {
    final OneKeyLoginManager login;

    public OneKeyAuthPageListener(OneKeyLoginManager login) {
        super();
        this.login = login;
    }

    @Override
    public final void onAuthActivityCreate(Activity activity) {
    }

    @Override
    public final void onAuthWebActivityCreate(Activity activity) {
    }

    @Override
    public final void onLoginButtonClick() {
    }

    @Override
    public final void onPrivacyCheckBoxClick(boolean isChecked) {
        // Reported only when the box gets ticked, never when it is unticked.
        if (isChecked) {
            EventReporter.report("1003570");
        }
    }

    @Override
    public final void onPrivacyClick(String text, String link) {
    }
}
