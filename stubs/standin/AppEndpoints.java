// Stand-in for the app's HTTP API server: the app's endpoints (core/ApiService), each answering
// from the request and the server's state. Field names are the @SerializedName keys of the app's
// model classes (StartConfig, TokenInfo, LaunchAgreement, VersionInfo, Banner, HomePager).
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.security.SecureRandom;
import java.util.HashMap;
import java.util.Map;

final class AppEndpoints {

    interface Endpoint {
        /** The envelope's data for a request; a Refusal becomes an error envelope. */
        JsonElement answer(AppCall call, ServerState state, String serverUrl) throws Refusal;
    }

    private static final SecureRandom RANDOM = new SecureRandom();

    private AppEndpoints() {
    }

    /** Routes (paths under a base) of the app's API. */
    static Map<String, Endpoint> create() {
        Map<String, Endpoint> endpoints = new HashMap<>();
        endpoints.put("lqqx/cold-start", AppEndpoints::coldStart);
        endpoints.put("lqqx/token", AppEndpoints::token);
        endpoints.put("lqqx/remind", AppEndpoints::remind);
        endpoints.put("lqqx/version", AppEndpoints::version);
        endpoints.put("lqqx/popup", AppEndpoints::popup);
        endpoints.put("lqqx/index-head-tab", AppEndpoints::indexHeadTab);
        endpoints.put("device/get-fingerprint", AppEndpoints::deviceFingerprint);
        StartupEndpoints.register(endpoints);
        TripEndpoints.register(endpoints);
        AccountEndpoints.register(endpoints);
        CardEndpoints.register(endpoints);
        SearchEndpoints.register(endpoints);
        IdentityEndpoints.register(endpoints);
        LoanEndpoints.register(endpoints);
        return endpoints;
    }

    /** model.StartConfig: switches, and base URLs that all lead back to this server. */
    static JsonElement coldStart(AppCall call, ServerState state, String serverUrl) {
        JsonObject data = new JsonObject();
        data.addProperty("is_audit", state.isAudit());
        data.addProperty("gt_login", state.isGtLogin());
        data.addProperty("is_encrypt", state.isEncryptResponses());
        data.addProperty("enable_encrypt", state.isEnableEncrypt());
        data.addProperty("app_api_url", serverUrl + StandInServer.API_BASE);
        data.addProperty("app_report_api_url", serverUrl + StandInServer.REPORT_BASE);
        data.addProperty("app_web_url", serverUrl + StandInServer.PAGES_BASE);
        data.addProperty("sdk_api_url", serverUrl + StandInServer.SDK_API_BASE);
        data.addProperty("sdk_report_api_url", serverUrl + StandInServer.SDK_REPORT_BASE);
        data.addProperty("sdk_web_url", serverUrl + StandInServer.SDK_H5_BASE);
        return data;
    }

    /** model.TokenInfo: a new token, remembered with the Device-ID it was issued to. */
    static JsonElement token(AppCall call, ServerState state, String serverUrl) {
        byte[] bytes = new byte[16];
        RANDOM.nextBytes(bytes);
        StringBuilder token = new StringBuilder();
        for (byte b : bytes) {
            token.append(Character.forDigit((b >> 4) & 0xF, 16)).append(Character.forDigit(b & 0xF, 16));
        }
        String deviceId = call.header("Device-ID");
        state.issueToken(token.toString(), deviceId == null ? "" : deviceId);
        JsonObject data = new JsonObject();
        data.addProperty("token", token.toString());
        return data;
    }

    /**
     * model.LaunchAgreement: title and HTML content linking the protocol pages under the web base
     * (the dialog turns its anchors into links), and disagree_info (LaunchDialog) for a refusal.
     */
    static JsonElement remind(AppCall call, ServerState state, String serverUrl) {
        String[] agreement = state.agreement();
        String pages = serverUrl + StandInServer.PAGES_BASE;
        JsonObject data = new JsonObject();
        data.addProperty("title", agreement[0]);
        data.addProperty("content", agreement[1]
                + "<a href=\"" + pages + "protocol/user\">《用户协议》</a>"
                + "<a href=\"" + pages + "protocol/privacy\">《隐私政策》</a>");
        JsonObject disagree = new JsonObject();
        disagree.addProperty("title", agreement[2]);
        disagree.addProperty("content", agreement[3]);
        data.add("disagree_info", disagree);
        return data;
    }

    /**
     * model.VersionInfo: the released version; the upgrade is forced when the caller's
     * Version-Code header is below the minimum the server still supports.
     */
    static JsonElement version(AppCall call, ServerState state, String serverUrl) {
        int clientCode = 0;
        try {
            String header = call.header("Version-Code");
            clientCode = header == null ? 0 : Integer.parseInt(header.trim());
        } catch (NumberFormatException e) {
            clientCode = 0;
        }
        int code = state.versionCode();
        String appUrl = state.appUrl();
        JsonObject data = new JsonObject();
        data.addProperty("version_code", code);
        data.addProperty("version_name", state.versionName());
        data.addProperty("content", state.releaseNotes());
        data.addProperty("app_url", appUrl != null ? appUrl
                : serverUrl + StandInServer.DOWNLOAD_BASE + "lqqx-" + code + ".apk");
        data.addProperty("force_upgrade", clientCode < state.minVersionCode());
        return data;
    }

    /** model.Banner for the page asked for, or no data when that page has no popup. */
    static JsonElement popup(AppCall call, ServerState state, String serverUrl) throws Refusal {
        String page = call.param("page");
        if (page == null || page.isEmpty()) {
            throw new Refusal(Refusal.MALFORMED, "page is required");
        }
        JsonObject banner = state.popup(page);
        return banner == null ? JsonNull.INSTANCE : banner;
    }

    /** List of model.HomePager {title, url}: the home tabs. */
    static JsonElement indexHeadTab(AppCall call, ServerState state, String serverUrl) {
        JsonArray data = new JsonArray();
        for (String[] tab : state.tabs()) {
            JsonObject pager = new JsonObject();
            pager.addProperty("title", tab[0]);
            pager.addProperty("url", tab[1]);
            data.add(pager);
        }
        return data;
    }

    /**
     * model.DeviceFingerResult for navigation/DataCollector's report: the event, and the id of the
     * device it was collected on: the one its Device-ID header names, or a new one for a device
     * that has none yet.
     */
    static JsonElement deviceFingerprint(AppCall call, ServerState state, String serverUrl) throws Refusal {
        String event = call.param("event");
        if (event == null || event.isEmpty()) {
            throw new Refusal(Refusal.MALFORMED, "event is required");
        }
        JsonObject data = new JsonObject();
        data.addProperty("event", event);
        String deviceId = call.header("Device-ID");
        data.addProperty("device_id", deviceId == null || deviceId.isEmpty()
                ? "device-" + java.util.UUID.randomUUID() : deviceId);
        return data;
    }
}
