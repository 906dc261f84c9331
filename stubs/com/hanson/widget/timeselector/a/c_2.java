// Stand-in for the hanson TimeSelector library's text helper (called by login/OneKeyLoginManager
// under its obfuscated name), which no registry serves.
package com.hanson.widget.timeselector.a;

public final class c_2 {
    private c_2() {
    }

    /** True for null or "". */
    public static boolean a(String text) {
        return text == null || text.length() == 0;
    }
}
