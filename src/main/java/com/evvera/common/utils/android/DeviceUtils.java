package com.evvera.common.utils.android;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.support.v4.content.ContextCompat;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.Log;

import java.lang.reflect.Method;

/**
 * Device facts for request headers and vendor checks. Every method returns "" rather than null,
 * since the callers put the values straight into headers.
 */
public final class DeviceUtils {

    private DeviceUtils() {
    }

    /**
     * Reads a system property through the hidden android.os.SystemProperties. Returns "" when the
     * property is unset or cannot be read.
     */
    public static String getSystemProperty(String key) {
        try {
            @SuppressLint("PrivateApi")
            Class<?> clazz = Class.forName("android.os.SystemProperties");
            // The two-argument get is used so that an unset property yields the given default
            // instead of null.
            Method get = clazz.getMethod("get", String.class, String.class);
            return (String) get.invoke(null, key, "");
        } catch (Exception e) {
            // Any failure, including a missing class or method, is logged with the key, and the
            // method then returns the default.
            Log.e(LogTags.class.getSimpleName(), "read system property failed: " + key);
        }
        return "";
    }

    public static String getOsVersion() {
        return Build.VERSION.RELEASE;
    }

    /**
     * Needs READ_PHONE_STATE; without it, or where the system refuses it (Android 10 and later
     * for ordinary apps), the result is "".
     */
    @SuppressLint({"MissingPermission", "HardwareIds"})
    public static String getImei(Context context) {
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.READ_PHONE_STATE)
                != PackageManager.PERMISSION_GRANTED) {
            return "";
        }
        try {
            TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            // A missing TelephonyManager, a null id and an empty id all end up as "".
            String imei = tm != null ? tm.getDeviceId() : null;
            return TextUtils.isEmpty(imei) ? "" : imei;
        } catch (SecurityException e) {
            Log.e(LogTags.class.getSimpleName(), "read imei failed");
        }
        return "";
    }
}
