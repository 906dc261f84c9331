package cn.zenbedex.android.bugly.appinfo;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.text.TextUtils;

import cn.zenbedex.android.bugly.AppContextHolder;
import cn.zenbedex.android.shell.support.ObfuscatedStringResolver;

import java.util.Arrays;

public class AppInfo {
    private static String packageName = ObfuscatedStringResolver.decode("", "", "");
    private static String versionName = ObfuscatedStringResolver.decode("", "", "");
    private static String sdkPrefix = ObfuscatedStringResolver.decode("", "", "");
    private static String appId = ObfuscatedStringResolver.decode("", "", "");

    public static String getPackageName() {
        return packageName;
    }

    public static int getMatchCode() {
        return isPackageMatched() ? 1 : 2;
    }

    public static void init(Context context, String appId1, String sdkPrefix1) {
        sdkPrefix = sdkPrefix1;
        appId = appId1;
        AppContextHolder.setContext(context);
        packageName = context.getPackageName();
        try {
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(packageName, 0);
            versionName = packageInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
    }

    public static boolean isPackageMatched() {
        return !TextUtils.isEmpty(appId) && appId.equals(packageName);
    }

    public static String getSdkPrefix() {
        return sdkPrefix;
    }

    public static String getAppId() {
        return appId;
    }

    public static String getAbiList() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            return Arrays.toString(Build.SUPPORTED_ABIS);
        } else {
            return Arrays.toString(new String[]{Build.CPU_ABI, Build.CPU_ABI2});
        }
    }

    public static String getVersionName() {
        return versionName;
    }
}
