// Stand-in for Meituan Walle's APK path helper (called by utils/android/AppChannel under its
// obfuscated name), which no registry serves.
package com.b.a.a;

import android.content.Context;
import android.content.pm.ApplicationInfo;

public final class g {
    private g() {
    }

    /** The installed APK's path, or null when the context has none. */
    public static String a(Context context) {
        ApplicationInfo info = context.getApplicationInfo();
        return info == null ? null : info.sourceDir;
    }
}
