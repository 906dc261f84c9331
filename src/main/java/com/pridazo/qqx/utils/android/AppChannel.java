/*
 * Resolves the app's channel name once and caches it in a static field. When the app config
 * enables the APK channel, it reads a map through the com.b.a.a helpers and takes its "channel"
 * entry; otherwise it uses "autoupdate".
 */
package com.pridazo.qqx.utils.android;

import android.text.TextUtils;

import com.pridazo.qqx.App;

import java.io.File;
import java.util.Map;

public final class AppChannel {
  public static int sourceType;
  private static String channelName;
  public static long lastCheckTime;

  public static String getChannelName() {
    if (TextUtils.isEmpty(channelName)) {
      if (App.getAppConfig().useApkChannel()) {
        com.b.a.a.b_2 info;
        String filePath = com.b.a.a.g.a(App.getInstance());
        if (TextUtils.isEmpty(filePath)) {
          info = null;
        } else {
          Map<String, String> map = com.b.a.a.c_2.a(new File(filePath));
          if (map == null) {
            info = null;
          } else {
            String channel = map.get("channel");
            // The key is removed so the map passed on to b_2 holds only the other entries.
            map.remove("channel");
            info = new com.b.a.a.b_2(channel, map);
          }
        }
        channelName = info == null ? null : info.a;
      } else {
        channelName = "autoupdate";
      }
      // Any null or empty result, including a missing path or map, becomes "default". The method
      // therefore never returns empty, and the lookup is not repeated once the field is set.
      if (TextUtils.isEmpty(channelName)) {
        channelName = "default";
      }
    }
    return channelName;
  }
}
