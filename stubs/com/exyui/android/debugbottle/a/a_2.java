// Stand-in for DebugBottle's installer (called by App under its obfuscated name), which no
// registry serves. A plain stand-in: App only logs each set-up step, and a() (install) and b()
// (run) install no debugging tools.
package com.exyui.android.debugbottle.a;

public final class a_2 {
    private a_2() {
    }

    public static void a() {
    }

    public static void b() {
    }
}
