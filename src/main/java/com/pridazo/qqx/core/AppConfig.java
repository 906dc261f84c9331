/*
 * Contract for app-wide settings: storage files and cache directories, release and channel flags,
 * request headers, device id and mobile storage, an API-encryption toggle, and an int store keyed
 * by name.
 */
package com.pridazo.qqx.core;

import java.io.File;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.Map;

public interface AppConfig {
    File getHttpCacheDir();

    String getUmengAppKey();

    File getEventFile();

    String getAppName();

    File getUserFile();

    File getRxCacheDir();

    /**
     * ApiUrls reads the "environment" id through this method, and a value of -1 selects its
     * release entry.
     */
    int getInt(String str);

    File getLogFile();

    File getUserCacheFile();

    File getBackupLogFile();

    String getStringByIndex(int i);

    boolean isRelease();

    boolean isApiEncryptEnabled();

    /**
     * Whether AppChannel reads the channel written into the APK.
     */
    boolean useApkChannel();

    Map<String, String> getRequestHeaders();

    void putInt(String key, int value);

    void saveDeviceId(String str);

    void saveMobile(String str);

    void setApiEncryptEnabled(boolean enabled);

    String getDeviceId();

    @Retention(RetentionPolicy.SOURCE)
    @interface WebType {
    }
}
