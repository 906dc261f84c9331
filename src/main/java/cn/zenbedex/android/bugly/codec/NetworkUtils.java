package cn.zenbedex.android.bugly.codec;

import android.annotation.SuppressLint;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;

import cn.zenbedex.android.bugly.AppContextHolder;
import cn.zenbedex.android.shell.support.ObfuscatedStringResolver;

import java.io.Closeable;
import java.io.IOException;

public class NetworkUtils {
    public static final String NET_CONST_A = ObfuscatedStringResolver.decode("", "", "");
    public static final String NET_CONST_B = ObfuscatedStringResolver.decode("", "", "");
    public static final String NET_CONST_C = ObfuscatedStringResolver.decode("", "", "");
    public static final String NET_CONST_D = ObfuscatedStringResolver.decode("", "", "");
    public static final String NET_CONST_E = ObfuscatedStringResolver.decode("", "", "");
    public static final String NET_CONST_F = ObfuscatedStringResolver.decode("", "", "");

    @SuppressLint({"MissingPermission"})
    public static String getNetworkType2() {
        if (0 != AppContextHolder.getContext().checkCallingOrSelfPermission(ObfuscatedStringResolver.decode("", "", ""))) {
            return ObfuscatedStringResolver.decode("", "", "");
        }
        NetworkInfo info = ((ConnectivityManager) AppContextHolder.getContext().getSystemService(ObfuscatedStringResolver.decode("", "", ""))).getActiveNetworkInfo();
        if (info == null || !info.isAvailable()) {
            return ObfuscatedStringResolver.decode("", "", "");
        } else if (1 == info.getType()) {
            return ObfuscatedStringResolver.decode("", "", "");
        } else {
            switch (((TelephonyManager) AppContextHolder.getContext().getSystemService(ObfuscatedStringResolver.decode("", "", ""))).getNetworkType()) {
                case 1:
                case 2:
                case 4:
                case 7:
                case 11:
                case 16:
                    return ObfuscatedStringResolver.decode("", "", "");
                case 3:
                case 5:
                case 6:
                case 8:
                case 9:
                case 10:
                case 12:
                case 14:
                case 15:
                case 17:
                    return ObfuscatedStringResolver.decode("", "", "");
                case 13:
                    return ObfuscatedStringResolver.decode("", "", "");
                default:
                    return ObfuscatedStringResolver.decode("", "", "");
            }
        }
    }

    public static void closeQuietly(Closeable toClose) {
        if (toClose != null) {
            try {
                toClose.close();
            } catch (IOException e) {
            }
        }
    }
}
