// Stand-in for the Getui GY SDK's authorisation-page listener, which no registry serves. Written
// from its implementer (login/OneKeyAuthPageListener).
package com.g.gysdk.cta;

import android.app.Activity;

public interface AuthPageListener {
    void onAuthActivityCreate(Activity activity);

    void onAuthWebActivityCreate(Activity activity);

    void onLoginButtonClick();

    void onPrivacyCheckBoxClick(boolean isChecked);

    void onPrivacyClick(String text, String link);
}
