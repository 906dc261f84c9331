// Stand-in for the Getui GY one-key (carrier) login SDK's manager, which no registry serves. A
// plain sign-in stand-in written from its callers (App, login/*): one-key login is never
// available here, so pre-login and login always fail and no pre-login result is ever valid.
package com.g.gysdk;

import android.content.Context;

import com.cmic.sso.sdk.AuthRegisterViewConfig;
import com.g.gysdk.cta.ELoginThemeConfig;

public final class GYManager {
    /** The code of every pre-login and login answer. */
    private static final int CODE_UNAVAILABLE = -1;
    private static final String UNAVAILABLE = "one-key login is not available";

    private static final GYManager INSTANCE = new GYManager();

    private GYManager() {
    }

    public static GYManager getInstance() {
        return INSTANCE;
    }

    public void setDebug(boolean debug) {
    }

    public void init(Context context) {
    }

    public boolean isPreLoginResultValid() {
        return false;
    }

    public void ePreLogin(int timeoutMillis, GyCallBack callBack) {
        // The failure arrives before this method returns; the SDK answers only after its carrier
        // network exchange.
        callBack.onFailed(new GYResponse(CODE_UNAVAILABLE, UNAVAILABLE, null));
    }

    public void eAccountLogin(ELoginThemeConfig config, GyCallBack callBack) {
        callBack.onFailed(new GYResponse(CODE_UNAVAILABLE, UNAVAILABLE, null));
    }

    public void addRegisterViewConfig(String id, AuthRegisterViewConfig config) {
    }

    /** No authorisation page is ever shown, so there is none to finish. */
    public void finishAuthActivity() {
    }
}
