/*
 * Declares the settings the SDK keeps between sessions: mostly strings, one int login status and
 * one ConfigBean, read and written through paired getters and setters. Two members break the
 * pairing: getOaid has no setter and setEntryUrl has no getter. The interface fixes no defaults or
 * formats, so what a getter returns before any write depends on which implementation is injected.
 * HttpClient forwards every storage call here and adds a fallback only in getInnerApp.
 */
package com.quabevo.h5sdk.model.prefs;

import com.quabevo.h5sdk.model.bean.ConfigBean;

public interface LocalStorage {
    String getAppName();

    void setAppName(String appName);
    String getInnerApp();
    void setInnerApp(String appName);
    String getTransformInnerApp();
    void setTransformInnerApp(String appName);
    String getPlatformAppName();
    void setPlatformAppName(String appName);
    String getPlatformInnerApp();
    void setPlatformInnerApp(String appName);
    String getPlatformUtmSource();
    void setPlatformUtmSource(String source);

    String getAppId();

    void setAppId(String appId);

    String getAppFrom();

    void setSecret(String secret);

    String getSecret();
    void setAppFrom(String appFrom);
    String getToken();

    void setToken(String token);

    String getJwtToken();

    void setJwtToken(String token);

    String getUtmSource();

    void setUtmSource(String utmSource);

    String getTokenId();

    void setTokenId(String tokenId);

    String getRiskId();

    void setRiskId(String riskId);

    String getDeviceId();

    void setDeviceId(String deviceId);

    String getOaid();

    int getLoginStatus();

    void setLoginStatus(int loginStatus);

    String getUserPhone();

    void setUserPhone(String userPhone);

    String getUrlBase();

    void setUrlBase(String urlBase);

    String getUrlWeb();

    void setUrlWeb(String urlWeb);

    String getUrlReport();

    void setUrlReport(String urlReport);

    String getEnvironment();

    void setEnvironment(String env);

    String getQaEnv();

    void setQaEnv(String env);

    String getOutVersion();


    void setOutVersion(String version);
    /**
     * SharedPrefsStorage returns null here when nothing is stored, so callers must check before
     * use.
     */
    ConfigBean getConfigBean();

    void setConfigBean(ConfigBean configBean);

    /**
     * The page the SDK was entered from; SdkManager.openPage clears it.
     */
    void setEntryUrl(String entryUrl);


}
