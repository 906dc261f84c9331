/*
 * Chooses which backend environment the app talks to and which base URL each service group uses.
 * The first call that needs the current environment, a getter or applyOverrides, fixes it for the
 * process through currentEnvironment. After that each URL getter returns its runtime override when
 * that is non-empty and otherwise the entry's own value. applyOverrides also writes derived page
 * URLs into the AppConfigImpl string cache.
 */
package com.pridazo.qqx.core;

import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.util.Pair;

import com.pridazo.qqx.App;
import com.pridazo.qqx.navigation.AppConfigImpl;

/**
 * Each entry holds one environment's URL set, and the getters follow the persisted environment id.
 * API, report, gateway, H5 and partner URLs can be overridden at runtime and the web URL once per
 * process (see currentEnvironment), but label, flavor, build type and profile cannot.
 */
public enum ApiUrls {
    Release(0, "线上版", "release", "prod", "https://api.mainapp.example/app/v2/", "https://report-api.mainapp.example/", "https://web.partner.example/", "https://api.partner.example/api/", "https://report-api.webhost.example/", "https://sdk-h5.sdkhost.example/", "prod", "ENV_PRODUCTION"),
    Dev(1, "Dev环境", "debug", "dev", "https://dev-api.mainapp.example/app/v2/", "http://dev-report-api.partnertest.example/", "http://dev-web.partner.example/", "http://test-gateway-api.partnertest.example/", "http://test-report-api.partnertest.example/", "http://test-sdk-h5.partnertest.example/", "test", "ENV_TEST"),
    Qa1(2, "Qa1环境", "debugRelease", "qa1", "https://qa1-api.mainapp.example/app/v2/", "http://qa1-report-api.partnertest.example/", "http://qa1-web.partner.example/", "http://test-gateway-api.partnertest.example/", "http://test-report-api.partnertest.example/", "http://test-sdk-h5.partnertest.example/", "test", "ENV_TEST"),
    Sit(3, "Sit环境", "debugRelease", "sit", "https://sit-api.mainapp.example/app/v2/", "http://sit-report-api.partnertest.example/", "http://sit-web.partner.example/", "http://sit-gateway-api.partnertest.example/", "http://sit-report-api.partnertest.example/", "http://sit-sdk-h5.partnertest.example/", "sit", "ENV_SIT");
    
    /**
     * The override fields hold normalized URLs; null or "" means no override, and firstNonEmpty
     * then falls back to the entry's value.
     */
    private static String overrideWebUrl;
    private static String overrideApiUrl;
    private static String overrideReportUrl;
    private static String overrideBaseUrl;
    private static String overrideGatewayUrl;
    private static String overrideH5Url;
    private static String overridePartnerUrl;
    /**
     * Set lazily by currentEnvironment and never cleared, so later changes to the stored id do not
     * affect this process.
     */
    private static ApiUrls current;
    private final String label;
    private final String name;
    private final int id;
    private final String flavor;
    private final String webUrl;
    private final String apiUrl;
    private final String reportUrl;
    private final String baseUrl;
    private final String gatewayUrl;
    private final String sdkH5Url;
    private final String partnerUrl;
    private final String buildType;
    private final String configProfile;

    private ApiUrls(int id, String label, String name, String flavor, String webUrl, String reportUrl, String baseUrl, String gatewayUrl, String sdkH5Url, String partnerUrl, String buildType, String configProfile) {
        this.id = id;
        this.label = label;
        this.name = name;
        this.flavor = flavor;
        this.webUrl = webUrl;
        // An entry's API URL always equals its web URL; getApiUrl and getWebUrl can differ only
        // when overrideApiUrl is set.
        this.apiUrl = webUrl;
        this.reportUrl = reportUrl;
        this.baseUrl = baseUrl;
        this.gatewayUrl = gatewayUrl;
        this.sdkH5Url = sdkH5Url;
        this.partnerUrl = partnerUrl;
        this.buildType = buildType;
        this.configProfile = configProfile;
    }

    /**
     * Each argument is normalized, so null or "" clears that override, and, for example, " host/
     * api" becomes "host/api/". The page URLs use the base override or, when it is empty, the
     * environment's base URL. This call resolves and caches the environment if that has not
     * happened yet. The cast requires App.getAppConfig() to be an AppConfigImpl.
     */
    public static void applyOverrides(String apiUrl, String reportUrl, String baseUrl, String gatewayUrl, String h5Url, String partnerUrl) {
        overrideApiUrl = normalizeUrl(apiUrl);
        overrideReportUrl = normalizeUrl(reportUrl);
        overrideBaseUrl = normalizeUrl(baseUrl);
        overrideGatewayUrl = normalizeUrl(gatewayUrl);
        overrideH5Url = normalizeUrl(h5Url);
        overridePartnerUrl = normalizeUrl(partnerUrl);
        String fpBaseUrl = firstNonEmpty(overrideBaseUrl, currentEnvironment().baseUrl);
        AppConfigImpl appConfig = (AppConfigImpl) App.getAppConfig();
        // Cache keys 1 and 3 to 6 get the chosen base plus a fixed path; keys 3 and 5 share one
        // path, and keys 4 and 6 share another.
        appConfig.stringCache.put(1, fpBaseUrl + "about/fp");
        appConfig.stringCache.put(3, fpBaseUrl + "protocol/user");
        appConfig.stringCache.put(4, fpBaseUrl + "protocol/privacy");
        appConfig.stringCache.put(5, fpBaseUrl + "protocol/user");
        appConfig.stringCache.put(6, fpBaseUrl + "protocol/privacy");
    }

    /**
     * Only persists the id; since current is already cached, the getters keep returning the old
     * entry until the process starts again.
     */
    public static void switchEnvironment(int id) {
        App.getAppConfig().putInt("environment", id);
    }

    /**
     * Builds parallel arrays in declaration order, with labels in the first and ids as strings in
     * the second. Index 2, for example, pairs Qa1's label with "2", which can go back to
     * switchEnvironment after parsing.
     */
    public static Pair<String[], String[]> getEnvironmentOptions() {
        ApiUrls[] values = values();
        int length = values.length;
        String[] items = new String[length];
        String[] ids = new String[length];
        Pair<String[], String[]> pair = new Pair<>(items, ids);
        int i = 0;
        while (i < length) {
            ApiUrls e = values[i];
            items[i] = e.label;
            ids[i] = String.valueOf(e.id);
            i++;
        }
        return pair;
    }

    public static String getLabel() {
        return currentEnvironment().label;
    }

    public static int getId() {
        return currentEnvironment().id;
    }

    public static String getFlavor() {
        return currentEnvironment().flavor;
    }

    public static String getWebUrl() {
        ApiUrls environment = currentEnvironment();
        return firstNonEmpty(overrideWebUrl, environment.webUrl);
    }

    public static String getApiUrl() {
        ApiUrls environment = currentEnvironment();
        // Three levels of fallback: the API override, then the web override, then the entry's API
        // URL.
        return firstNonEmpty(overrideApiUrl, firstNonEmpty(overrideWebUrl, environment.apiUrl));
    }

    public static String getReportUrl() {
        return firstNonEmpty(overrideReportUrl, currentEnvironment().reportUrl);
    }

    public static String getGatewayUrl() {
        return firstNonEmpty(overrideGatewayUrl, currentEnvironment().gatewayUrl);
    }

    public static String getH5Url() {
        return firstNonEmpty(overrideH5Url, currentEnvironment().sdkH5Url);
    }

    public static String getPartnerUrl() {
        return firstNonEmpty(overridePartnerUrl, currentEnvironment().partnerUrl);
    }

    public static String getBuildType() {
        return currentEnvironment().buildType;
    }

    public static String getConfigProfile() {
        return currentEnvironment().configProfile;
    }

    private static String firstNonEmpty(String override, String fallback) {
        // Null and "" both count as empty here.
        return TextUtils.isEmpty(override) ? fallback : override;
    }

    /**
     * Removes every whitespace character anywhere in the string, not just at the ends, then
     * ensures a trailing slash: "a b/c" becomes "ab/c/". Null or "" yields "", while a
     * whitespace-only string yields "/".
     */
    private static String normalizeUrl(String url) {
        String trimmed = "";
        if (!TextUtils.isEmpty(url)) {
            trimmed = url.replaceAll("\\s*", "");
            if (!trimmed.endsWith("/")) {
                trimmed = trimmed + "/";
            }
        }
        return trimmed;
    }

    /**
     * Resolved once and then cached. Id -1 selects the entry named "release", and an unmatched id,
     * e.g. 9, falls back to Release. A URL stored under the default preference "environment_url"
     * (e.g. a local test server) replaces the chosen entry's web URL, and with it its API URL.
     */
    private static ApiUrls currentEnvironment() {
        if (current == null) {
            // A missing preference comes back as null and normalizes to "", which leaves the
            // entry's own web URL in effect.
            overrideWebUrl = normalizeUrl(PreferenceManager.getDefaultSharedPreferences(App.getInstance())
                    .getString("environment_url", null));
            int id = App.getAppConfig().getInt("environment");
            if (id == -1) {
                for (ApiUrls e : values()) {
                    if (TextUtils.equals("release", e.name)) {
                        current = e;
                        break;
                    }
                }
            } else {
                for (ApiUrls e2 : values()) {
                    if (e2.id == id) {
                        current = e2;
                        break;
                    }
                }
            }
        }
        if (current == null) {
            current = Release;
        }
        return current;
    }
}
