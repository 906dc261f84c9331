/*
 * Keeps the SDK's settings in one private SharedPreferences file named sdk_sp, opened through
 * AppContext when the object is built. Each setter writes with apply, so later reads see the new
 * value at once while the disk write happens in the background. When a key is absent, each getter
 * returns a fixed default: mostly an empty string, "SampleApp" for the four app names and the
 * online addresses for the three URLs. The environment value and the ConfigBean are stored as JSON
 * made by one shared Gson instance, and every other value is stored as given.
 */
package com.quabevo.h5sdk.model.prefs;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.quabevo.h5sdk.core.AppContext;
import com.quabevo.h5sdk.model.bean.ConfigBean;
import com.quabevo.h5sdk.model.bean.EnvironmentBean;

import javax.inject.Inject;

public final class SharedPrefsStorage implements LocalStorage {

    /**
     * These strings are the names already written on the device, so renaming one makes its getter
     * miss the old value and fall back to the default. Keys are case-sensitive, so sp_Utm_Source
     * must keep its capitals.
     */
    private static final String KEY_APP_NAME = "sp_app_name";
    private static final String KEY_INNER_APP = "sp_inner_app";
    private static final String KEY_TRANSFORM_INNER_APP = "sp_transform_inner_app";
    private static final String KEY_PLATFORM_APP_NAME = "sp_platform_app_name";
    private static final String KEY_PLATFORM_INNER_APP = "sp_platform_inner_app";
    private static final String KEY_PLATFORM_UTM_SOURCE = "sp_platform_utm_source";
    private static final String KEY_APP_ID = "sp_app_id";
    private static final String KEY_APP_FROM = "sp_app_from";
    private static final String KEY_APP_SECRET = "sp_secret";
    private static final String KEY_TOKEN = "sp_token";
    private static final String KEY_JWT_TOKEN = "sp_jwt_token";
    private static final String KEY_UTM_SOURCE = "sp_Utm_Source";
    private static final String KEY_TOKEN_ID = "sp_token_id";
    private static final String KEY_RISK_ID = "sp_risk_id";
    private static final String KEY_DEVICE_ID = "sp_device_id";
    private static final String KEY_OAID = "sp_oaid";
    private static final String KEY_LOGIN_STATUS = "sp_login_status";
    private static final String KEY_USER_PHONE = "sp_user_phone";
    private static final String KEY_URL_BASE = "sp_url_base";
    private static final String KEY_URL_WEB = "sp_url_web";
    private static final String KEY_URL_REPORT = "sp_url_report";
    private static final String KEY_ENVIRONMENT = "sp_environment";
    private static final String KEY_QAENV = "sp_qaenv";
    private static final String KEY_OUT_VERSION = "sp_out_version";
    private static final String KEY_CONFIG_BEAN = "sp_config_bean";
    private static final String KEY_ENTRY_URL = "sp_entry_url";

    /**
     * Returned by getUrlBase, getUrlWeb and getUrlReport while no address of their own is stored.
     */
    private static final String URL_BASE_ONLINE = "https://api.service.example/api/";
    private static final String URL_WEB_ONLINE = "https://h5.service.example/";
    private static final String URL_REPORT_ONLINE = "https://report.service.example/";

    private final SharedPreferences prefs;
    private Gson gson;

    @Inject
    public SharedPrefsStorage() {
        // Every instance opens the same named file, and Android hands back one shared
        // SharedPreferences per name within a process, so separate SharedPrefsStorage objects see
        // each other's writes at once.
        prefs = AppContext.getInstance().getSharedPreferences("sdk_sp", Context.MODE_PRIVATE);
        this.gson = new Gson();
    }

    @Override
    public String getAppName() {
        return prefs.getString(KEY_APP_NAME, "SampleApp");
    }

    /**
     * A null value removes the key in SharedPreferences, so setAppName(null) makes getAppName
     * return "SampleApp" again; the other string setters behave the same way with their own
     * defaults.
     */
    @Override
    public void setAppName(String appName) {
        prefs.edit().putString(KEY_APP_NAME, appName).apply();
    }

    @Override
    public String getInnerApp() {
        return prefs.getString(KEY_INNER_APP, "SampleApp");
    }

    @Override
    public void setInnerApp(String appName) {
        prefs.edit().putString(KEY_INNER_APP, appName).apply();
    }

    /**
     * The empty default lets HttpClient.getInnerApp keep using the inner app until a transform
     * value is stored.
     */
    @Override
    public String getTransformInnerApp() {
        return prefs.getString(KEY_TRANSFORM_INNER_APP,"");
    }

    @Override
    public void setTransformInnerApp(String appName) {
        prefs.edit().putString(KEY_TRANSFORM_INNER_APP, appName).apply();
    }

    @Override
    public String getPlatformAppName() {
        return prefs.getString(KEY_PLATFORM_APP_NAME, "SampleApp");
    }

    @Override
    public void setPlatformAppName(String appName) {
        prefs.edit().putString(KEY_PLATFORM_APP_NAME, appName).apply();
    }

    @Override
    public String getPlatformInnerApp() {
        return prefs.getString(KEY_PLATFORM_INNER_APP, "SampleApp");
    }

    @Override
    public void setPlatformInnerApp(String appName) {
        prefs.edit().putString(KEY_PLATFORM_INNER_APP, appName).apply();
    }

    @Override
    public String getPlatformUtmSource() {
        return prefs.getString(KEY_PLATFORM_UTM_SOURCE, "");
    }

    @Override
    public void setPlatformUtmSource(String source) {
        prefs.edit().putString(KEY_PLATFORM_UTM_SOURCE, source).apply();
    }


    @Override
    public String getAppId() {
        return prefs.getString(KEY_APP_ID, "");
    }

    @Override
    public void setAppId(String appId) {
        prefs.edit().putString(KEY_APP_ID, appId).apply();
    }

    @Override
    public String getAppFrom() {
        return prefs.getString(KEY_APP_FROM, "");
    }

    @Override
    public void setSecret(String secret) {
        prefs.edit().putString(KEY_APP_SECRET, secret).apply();
    }

    @Override
    public String getSecret() {
        return prefs.getString(KEY_APP_SECRET, "");
    }


    @Override
    public void setAppFrom(String appFrom) {
        prefs.edit().putString(KEY_APP_FROM, appFrom).apply();
    }

    @Override
    public String getToken() {
        return prefs.getString(KEY_TOKEN, "");
    }

    @Override
    public void setToken(String token) {
        prefs.edit().putString(KEY_TOKEN, token).apply();
    }

    @Override
    public String getJwtToken() {
        return prefs.getString(KEY_JWT_TOKEN, "");
    }

    @Override
    public void setJwtToken(String token) {
        prefs.edit().putString(KEY_JWT_TOKEN, token).apply();
    }


    @Override
    public String getUtmSource() {
        return prefs.getString(KEY_UTM_SOURCE, "");
    }

    @Override
    public void setUtmSource(String utmSource) {
        prefs.edit().putString(KEY_UTM_SOURCE, utmSource).apply();
    }

    @Override
    public String getTokenId() {
        return prefs.getString(KEY_TOKEN_ID, "");
    }


    @Override
    public void setTokenId(String tokenId) {
        prefs.edit().putString(KEY_TOKEN_ID, tokenId).apply();
    }

    @Override
    public String getRiskId() {
        return prefs.getString(KEY_RISK_ID, "");
    }

    @Override
    public void setRiskId(String riskId) {
        prefs.edit().putString(KEY_RISK_ID, riskId).apply();
    }

    @Override
    public String getDeviceId() {
        return prefs.getString(KEY_DEVICE_ID, "");
    }

    @Override
    public void setDeviceId(String deviceId) {
        prefs.edit().putString(KEY_DEVICE_ID, deviceId).apply();
    }

    @Override
    public String getOaid() {
        return prefs.getString(KEY_OAID, "");
    }

    /**
     * Returns 0 when nothing is stored, which looks the same as a stored 0.
     */
    @Override
    public int getLoginStatus() {
        return prefs.getInt(KEY_LOGIN_STATUS, 0);
    }

    @Override
    public void setLoginStatus(int status) {
        prefs.edit().putInt(KEY_LOGIN_STATUS, status).apply();
    }




    @Override
    public String getUserPhone() {
        return prefs.getString(KEY_USER_PHONE, "");
    }

    @Override
    public void setUserPhone(String phone) {
        prefs.edit().putString(KEY_USER_PHONE, phone).apply();
    }

    /**
     * With nothing stored, or after setUrlBase(null) has removed the key, this returns
     * URL_BASE_ONLINE.
     */
    @Override
    public String getUrlBase() {
        return prefs.getString(KEY_URL_BASE, URL_BASE_ONLINE);
    }

    @Override
    public void setUrlBase(String urlBase) {
        prefs.edit().putString(KEY_URL_BASE, urlBase).apply();
    }

    @Override
    public String getUrlWeb() {
        return prefs.getString(KEY_URL_WEB, URL_WEB_ONLINE);
    }

    @Override
    public void setUrlWeb(String urlWeb) {
        prefs.edit().putString(KEY_URL_WEB, urlWeb).apply();
    }

    @Override
    public String getUrlReport() {
        return prefs.getString(KEY_URL_REPORT, URL_REPORT_ONLINE);
    }

    @Override
    public void setUrlReport(String urlBase) {
        prefs.edit().putString(KEY_URL_REPORT, urlBase).apply();

    }


    /**
     * Returns JSON, not a bare name. setEnvironment("qa") stores the Gson form of an
     * EnvironmentBean whose env is qa, and that JSON string is what comes back here. A missing or
     * empty entry yields the JSON for env prod, which is built fresh on each call and never saved.
     */
    @Override
    public String getEnvironment() {
        String env_s = prefs.getString(KEY_ENVIRONMENT, "");
        if (TextUtils.isEmpty(env_s)) {
            EnvironmentBean bean = new EnvironmentBean();
            bean.setEnv("prod");
            env_s = gson.toJson(bean);
        }
        return env_s;
    }

    /**
     * The bare value is wrapped before saving, so passing getEnvironment's JSON result back in
     * would nest one JSON string inside another.
     */
    @Override
    public void setEnvironment(String env) {
        EnvironmentBean bean = new EnvironmentBean();
        bean.setEnv(env);
        String env_s = gson.toJson(bean);
        prefs.edit().putString(KEY_ENVIRONMENT, env_s).apply();
    }

    /**
     * Unlike getEnvironment, this key holds the bare string, with prod as the default.
     */
    @Override
    public String getQaEnv() {
        return prefs.getString(KEY_QAENV, "prod");
    }

    @Override
    public void setQaEnv(String env) {
        prefs.edit().putString(KEY_QAENV, env).apply();

    }

    @Override
    public String getOutVersion() {
        return prefs.getString(KEY_OUT_VERSION, "1.0.0");
    }

    @Override
    public void setOutVersion(String version) {
        prefs.edit().putString(KEY_OUT_VERSION, version).apply();

    }


    @Override
    public ConfigBean getConfigBean() {
        // An empty string is the stored form of no config, which setConfigBean(null) writes, so
        // that case returns null without calling Gson.
        String s = prefs.getString(KEY_CONFIG_BEAN, "");
        if (!TextUtils.isEmpty(s)) {
            // Fields missing from the stored JSON keep their Java defaults, and malformed text
            // makes Gson throw JsonSyntaxException.
            return gson.fromJson(s, ConfigBean.class);
        } else {
            return null;
        }
    }

    @Override
    public void setConfigBean(ConfigBean configBean) {
        // A null config is saved as an empty string instead of removing the key, which matches the
        // empty check in getConfigBean.
        String s = "";
        if (configBean != null) {
            s = gson.toJson(configBean);
        }
        prefs.edit().putString(KEY_CONFIG_BEAN, s).apply();
    }

    @Override
    public void setEntryUrl(String entryUrl) {
        prefs.edit().putString(KEY_ENTRY_URL, entryUrl).apply();
    }
}
