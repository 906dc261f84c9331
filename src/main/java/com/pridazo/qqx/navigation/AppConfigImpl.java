/*
 * Central app configuration built from a Context. The constructor derives the release flag from
 * the manifest's DEBUG_MODE meta-data, fixes the paths for the log, user and event files, and
 * opens the default SharedPreferences. The getters return those fixed values, while small settings
 * such as the encryption switch, int values, device id and mobile number are read from or written
 * to the default preferences. getRequestHeaders builds a new header map on each call from the app
 * identity, version, user token, device id, screen size, current environment flavor and encryption
 * key.
 */
package com.pridazo.qqx.navigation;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.SparseArray;
import android.view.WindowManager;

import com.pridazo.qqx.App;
import com.pridazo.qqx.core.ApiUrls;
import com.pridazo.qqx.core.AppConfig;
import com.pridazo.qqx.utils.android.AppChannel;
import com.pridazo.qqx.utils.android.AppVersionUtils;
import com.pridazo.qqx.utils.android.DensityUtils;
import com.pridazo.qqx.utils.android.DirectoryUtils;
import com.pridazo.qqx.utils.common.CryptoUtils;

import logging.core.Logger;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

public final class AppConfigImpl implements AppConfig {
    private final Context context;
    private static String apiKey = "YOUR_API_KEY";
    /**
     * Public and only read here, through getStringByIndex; entries must be put in by other code.
     */
    public SparseArray<String> stringCache = new SparseArray<>();
    private SharedPreferences defaultPreferences;
    private SharedPreferences remoteConfigPreferences;
    /**
     * Stays false unless the manifest lookup succeeds with DEBUG_MODE false.
     */
    private boolean releaseMode;

    private File logFile;
    private File backupLogFile;

    private File userFile;
    private File userCacheFile;

    private File eventFile;

    @Inject
    AppConfigImpl(Context context) {
        this.context = context;

        // If the package lookup fails, releaseMode keeps its field default of false.
        try {
            // GET_META_DATA is needed, or appInfo.metaData would not contain the manifest's
            // meta-data entries.
            ApplicationInfo appInfo = this.context.getPackageManager().getApplicationInfo(this.context.getPackageName(), PackageManager.GET_META_DATA);
            // 标记取反：DEBUG_MODE 为 true 时 releaseMode 为 false
            if (appInfo.metaData.getBoolean("DEBUG_MODE")) {
                this.releaseMode = false;
            } else {
                this.releaseMode = true;
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        // The leading separator is folded into the parent path by File, so the result is <Log
        // subdir>/local.log.
        logFile = new File(DirectoryUtils.getSubDir(this.context, "Log"),File.separator + "local.log");
        backupLogFile = new File(DirectoryUtils.getSubDir(this.context, "Log"),File.separator + "local_backup.log");

        // Both user files sit in getFilesDir(), the same directory that the debug screen's data
        // entry deletes.
        userFile = new File(context.getFilesDir(), "user.rp");
        userCacheFile = new File(context.getFilesDir(), "user_cache.rp");


        // All keys read and written by this class go through the default preferences.
        this.defaultPreferences = PreferenceManager.getDefaultSharedPreferences(this.context);
        this.remoteConfigPreferences = this.context.getSharedPreferences("preferences_remote_config", Context.MODE_PRIVATE);

        eventFile = new File(DirectoryUtils.getSubDir(this.context, "event"), File.separator + "event.ev");
    }

    @Override
    public boolean isRelease() {
        // True in a release build, whose manifest sets DEBUG_MODE false.
        return releaseMode;
    }

    @Override
    public boolean isApiEncryptEnabled() {
        // This reads the same key that setApiEncryptEnabled writes, so the two must stay in step.
        return this.defaultPreferences.getBoolean("api_encrypt_switch", false);
    }

    /**
     * Only a release build (see isRelease) carries a channel written into its APK.
     */
    @Override
    public boolean useApkChannel() {
        // Returns the same flag as isRelease, so the two always agree.
        return releaseMode;
    }

    @Override
    public void setApiEncryptEnabled(boolean enabled) {
        this.defaultPreferences.edit().putBoolean("api_encrypt_switch", enabled).apply();
    }

    @Override
    public void putInt(String key, int value) {
        this.defaultPreferences.edit().putInt(key, value).apply();
    }

    @Override
    public int getInt(String configKey) {
        // A missing key gives -1, which cannot be told apart from a stored -1.
        return this.defaultPreferences.getInt(configKey, -1);
    }

    @Override
    public Map<String, String> getRequestHeaders() {
        // The channel name fills both the "channel" and the "from" headers, and getAppName fills
        // the three app-name headers.
        String channel = AppChannel.getChannelName();
        Map<String, String> headers = new HashMap<>();
        headers.put("App-Name",this.getAppName());
        headers.put("App", this.getAppName());
        headers.put("Inner-App", this.getAppName());
        headers.put("App-Version", AppVersionUtils.getVersionName(this.context));
        App special = (App) this.context.getApplicationContext();
        // If the application has no userManager yet, an empty token is sent instead of calling
        // getToken.
        headers.put("token", special.userManager == null ? "" : special.userManager.getToken());
        // May be null until saveDeviceId has run; HashMap accepts null values.
        headers.put("Device-ID", this.getDeviceId());
        headers.put("OS", "android");
        headers.put("OS-Version", AppVersionUtils.getOsVersion());
        headers.put("channel", channel);
        headers.put("from", channel);
        headers.put("imei", AppVersionUtils.getImei(this.context));
        headers.put("Source-Type", "client");
        headers.put("Version-Code", String.valueOf(AppVersionUtils.getVersionCode(this.context)));
        headers.put("Utm-Source", "lqqx_app");
        headers.put("WIDTH", String.valueOf(DensityUtils.getScreenWidth(this.context)));
        //为获取屏幕的高度
        WindowManager wm = (WindowManager) this.context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics outMetrics = new DisplayMetrics();
        // The height comes from the default display's metrics, while the width comes from
        // DensityUtils.
        wm.getDefaultDisplay().getMetrics(outMetrics);
        headers.put("HEIGHT", String.valueOf(outMetrics.heightPixels));

        String flavor = ApiUrls.getFlavor();
        // Sends the API environment flavor that is selected at the moment the request is built.
        headers.put("Qa-Env", flavor);
        //加密key
        headers.put("encrypt-key", CryptoUtils.getEncryptKey());

        return headers;
    }

    @Override
    public String getAppName() {
        return "lqqx";
    }

    @Override
    public File getHttpCacheDir() {
        // The directory is resolved on every call, whereas the file paths are fixed once in the
        // constructor.
        return DirectoryUtils.getSubDir(context, "Http");
    }

    @Override
    public File getRxCacheDir() {
        return DirectoryUtils.getSubDir(context, "rxCache");
    }

    @Override
    public File getLogFile() {
        return logFile;
    }

    @Override
    public File getBackupLogFile() {
        return backupLogFile;
    }

    @Override
    public File getUserFile() {
        return userFile;
    }

    @Override
    public File getUserCacheFile() {
        return userCacheFile;
    }

    @Override
    public File getEventFile() {
       return eventFile;
    }

    @Override
    public String getUmengAppKey() {
        return "YOUR_APP_KEY";
    }

    @Override
    public String getDeviceId() {
        // Returns null until saveDeviceId has stored a non-empty value under "DEVICE_ID".
        return this.defaultPreferences.getString("DEVICE_ID", null);
    }

    @Override
    public String getStringByIndex(int idx) {
        try {
            // SparseArray.get returns null for an index with no entry; "" is returned only when
            // get throws.
            return this.stringCache.get(idx);
        } catch (Exception e) {
            Logger.logException(e);
            return "";
        }
    }

    @Override
    public void saveDeviceId(String key) {
        // Empty or null input is ignored. Otherwise the value is stored under "DEVICE_ID", which
        // getDeviceId reads.
        if (!TextUtils.isEmpty(key))
            defaultPreferences.edit()
                    .putString("DEVICE_ID", key)
                    .apply();
    }

    @Override
    public void saveMobile(String id) {
        // Same rule as saveDeviceId: null or empty input leaves the stored "mobile" value
        // unchanged.
        if (!TextUtils.isEmpty(id)) {
            defaultPreferences.edit()
                    .putString("mobile", id)
                    .apply();
        }
    }

}
