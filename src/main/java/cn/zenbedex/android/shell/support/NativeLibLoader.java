package cn.zenbedex.android.shell.support;

import android.content.Context;
import android.text.TextUtils;

public class NativeLibLoader {
    public NativeLibLoader() {
    }

    public static String loadNativeLibrary(Context context) {
        try {
            if (null == context) {
                return ObfuscatedStringResolver.decode("", "", "");
            } else {
                String nativeLibDir = context.getApplicationInfo().nativeLibraryDir;
                if (TextUtils.isEmpty(nativeLibDir)) {
                    return ObfuscatedStringResolver.decode("", "", "");
                }

                System.load(nativeLibDir + ObfuscatedStringResolver.decode("", "", ""));
                return ObfuscatedStringResolver.decode("", "", "");
            }
        } catch (Throwable error) {
            String result = ObfuscatedStringResolver.decode("", "", "") + error.getMessage();
            return result;
        }
    }
}
