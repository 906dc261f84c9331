// Stand-in for Umeng's UMConfigure, which no registry serves. A plain stand-in written from its
// caller (PreInitTask): preInit accepts the app key and channel and sends nothing.
package com.umeng.commonsdk;

import android.content.Context;

public final class UMConfigure {
    private UMConfigure() {
    }

    public static void preInit(Context context, String appKey, String channel) {
    }
}
