package com.pridazo.qqx.utils.android;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.support.v4.content.ContextCompat;
import android.telephony.TelephonyManager;

import java.lang.reflect.Method;

/**
 * Facts about the installed app and the device it runs on.
 */
public final class AppVersionUtils {

    /**
     * Returns the installed versionName, or "" when package info cannot be read.
     */
    public static String getVersionName(Context context) {
        PackageInfo info = packageInfo(context);
        return info == null ? "" : info.versionName;
    }

    /**
     * Gives 0 when package info cannot be read, so a version check treats any positive server code
     * as newer.
     */
    public static int getVersionCode(Context context) {
        PackageInfo info = packageInfo(context);
        return info == null ? 0 : info.versionCode;
    }

    public static String getOsVersion() {
        return Build.VERSION.RELEASE;
    }

    /**
     * The device's IMEI, or "" without the phone-state permission or where the system keeps it
     * from apps.
     */
    @SuppressLint({"MissingPermission", "HardwareIds"})
    public static String getImei(Context context) {
        // The permission is checked first because getDeviceId needs READ_PHONE_STATE. The catch
        // covers systems that refuse the call even when the permission is granted.
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.READ_PHONE_STATE)
                != PackageManager.PERMISSION_GRANTED) {
            return "";
        }
        try {
            TelephonyManager manager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            String imei = manager == null ? null : manager.getDeviceId();
            return imei == null ? "" : imei;
        } catch (SecurityException e) {
            return "";
        }
    }

    /** Width of the display in pixels, as DensityUtils gives it. */
    public static int getScreenWidth(Context context) {
        return DensityUtils.getScreenWidth(context);
    }

    /** A system property such as "ro.build.version.opporom", or "" when it is not set. */
    public static String getSystemProperty(String key) {
        try {
            // android.os.SystemProperties is hidden from the SDK, so it is reached by reflection.
            // Any failure, including the class being absent, gives "".
            Class<?> properties = Class.forName("android.os.SystemProperties");
            Method get = properties.getMethod("get", String.class);
            Object value = get.invoke(null, key);
            return value == null ? "" : (String) value;
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * Flags of 0 ask only for the basic fields, which include the version name and code.
     */
    private static PackageInfo packageInfo(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }
}
