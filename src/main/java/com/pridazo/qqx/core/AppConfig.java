package com.pridazo.qqx.core;

import java.io.File;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.Map;

public interface AppConfig {
    File getCacheDir();

    String getChannel();

    File getDatabaseDir();

    String getDeviceId();

    File getDownloadDir();

    File getFilesDir();

    /**
     * ApiUrls reads the key "environment" through this method and treats -1 as no environment
     * chosen.
     */
    int getInt(String str);

    File getLogDir();

    File getTempDir();

    File getImageDir();

    String getStringByIndex(int i);

    boolean isAgreed();

    boolean isApiEncryptEnabled();

    /**
     * Whether AppChannel reads the channel written into the APK.
     */
    boolean useApkChannel();

    Map<String, String> getAllSettings();

    void putInt(String key, int value);

    void removeSetting(String str);

    void setDeviceId(String str);

    void setApiEncryptEnabled(boolean enabled);

    String getVersionName();

    /**
     * Source retention: the annotation is dropped at compile time.
     */
    @Retention(RetentionPolicy.SOURCE)
    @interface WebType {
    }
}
