package cn.zenbedex.android.bugly;

import android.content.Context;

/**
 * Holds one process-wide Context. getContext returns null until setContext has been called.
 */
public class AppContextHolder {
    private static Context context;

    public static Context getContext() {
        return context;
    }

    public static void setContext(Context ctx) {
        context = ctx;
    }
}
