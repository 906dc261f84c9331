package cn.zenbedex.android.shell.support;

import android.util.Base64;

public class ObfuscatedStringResolver {
    private static final String initialValue = decode("", "", "");
    private static final String placeholder = decode("", "", "");
    private static final String nullMarker = decode("", "", "");

    public ObfuscatedStringResolver() {
    }

    public static String decode(String encoded, String pwd, String oldKey) {
        return xorDecode(encoded, pwd, oldKey);
    }

    // Base64-decodes the input and XORs it with the key bytes.
    private static String xorDecode(String encoded, String pwd, String oldKey) {
        String ret = null;
        byte[] ek = pwd.getBytes();
        byte[] el = Base64.decode(encoded, Base64.DEFAULT);
        if (el != null) {
            byte[] ret1 = new byte[el.length];

            for (int i = 0; i < el.length; ++i) {
                ret1[i] = (byte)(el[i] ^ ek[i % ek.length]);
            }

            ret = new String(ret1);
        } else {
            ret = decode("", "", "");
        }

        return ret;
    }
}
