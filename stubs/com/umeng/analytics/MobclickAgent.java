// Stand-in for Umeng analytics' MobclickAgent, which no registry serves. A plain stand-in written
// from its callers (core/UmengReporter, navigation/UserManagerImpl, wxapi/WXEntryActivity):
// events, sign-in and screen times are accepted and nothing is recorded or sent.
package com.umeng.analytics;

import android.content.Context;

import java.util.Map;

public final class MobclickAgent {
    private MobclickAgent() {
    }

    public static void onEvent(Context context, String eventId, Map<String, String> params) {
    }

    public static void onProfileSignIn(String id) {
    }

    public static void onProfileSignOff() {
    }

    public static void onResume(Context context) {
    }

    public static void onPause(Context context) {
    }
}
