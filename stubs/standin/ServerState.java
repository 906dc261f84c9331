// Stand-in for the app's HTTP API server: everything the server knows, in memory. Tests change it
// through these methods; the endpoints answer from it.
package standin;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class ServerState {

    /** One request as the server read it (after decryption). */
    public static final class Request {
        public final String base;
        public final String route;
        public final String method;
        public final boolean encrypted;
        public final JsonObject params;
        public final Map<String, String> headers;

        Request(String base, String route, String method, boolean encrypted, JsonObject params,
                Map<String, String> headers) {
            this.base = base;
            this.route = route;
            this.method = method;
            this.encrypted = encrypted;
            this.params = params;
            this.headers = headers;
        }
    }

    // cold-start switches; is_audit true keeps the app's Home tab on its trips
    private boolean audit = true;
    private boolean gtLogin;
    private boolean enableEncrypt = true;
    private boolean encryptResponses = true;

    // released app version
    private int versionCode = 1;
    private String versionName = "1.0";
    private String releaseNotes = "";
    private int minVersionCode;
    private String appUrl;

    private String agreementTitle = "用户协议与隐私政策";
    private String agreementText = "请您在使用前仔细阅读并同意";
    private String disagreeTitle = "温馨提示";
    private String disagreeText = "您需要同意用户协议与隐私政策后才能继续使用，您可以退出后再次打开并同意。";

    private final Map<String, JsonObject> popups = new LinkedHashMap<>();
    private final List<String[]> tabs = new ArrayList<>();
    private final Map<String, String> tokens = new LinkedHashMap<>();
    private final List<Request> requests = new ArrayList<>();
    /** Each user's trips, the recommended page and the travel articles (TripEndpoints). */
    public final TripState trips = new TripState();

    ServerState() {
        tabs.add(new String[]{"我的行程", "my_trip"});
        tabs.add(new String[]{"精选推荐", "index_recommend"});
    }

    public synchronized void setAudit(boolean audit) {
        this.audit = audit;
    }

    public synchronized boolean isAudit() {
        return audit;
    }

    public synchronized void setGtLogin(boolean gtLogin) {
        this.gtLogin = gtLogin;
    }

    public synchronized boolean isGtLogin() {
        return gtLogin;
    }

    public synchronized boolean isEnableEncrypt() {
        return enableEncrypt;
    }

    public synchronized boolean isEncryptResponses() {
        return encryptResponses;
    }

    /** The released version; appUrl null means the server's own download path. */
    public synchronized void setVersion(int versionCode, String versionName, String releaseNotes, String appUrl) {
        this.versionCode = versionCode;
        this.versionName = versionName;
        this.releaseNotes = releaseNotes;
        this.appUrl = appUrl;
    }

    /** Clients below this version code are told the upgrade is forced. */
    public synchronized void setMinVersionCode(int minVersionCode) {
        this.minVersionCode = minVersionCode;
    }

    synchronized int versionCode() {
        return versionCode;
    }

    synchronized String versionName() {
        return versionName;
    }

    synchronized String releaseNotes() {
        return releaseNotes;
    }

    synchronized int minVersionCode() {
        return minVersionCode;
    }

    synchronized String appUrl() {
        return appUrl;
    }

    public synchronized void setAgreement(String title, String text, String disagreeTitle, String disagreeText) {
        this.agreementTitle = title;
        this.agreementText = text;
        this.disagreeTitle = disagreeTitle;
        this.disagreeText = disagreeText;
    }

    synchronized String[] agreement() {
        return new String[]{agreementTitle, agreementText, disagreeTitle, disagreeText};
    }

    /** The popup shown on a page (lqqx/popup {page}); null removes it. */
    public synchronized void putPopup(String page, JsonObject banner) {
        if (banner == null) {
            popups.remove(page);
        } else {
            popups.put(page, banner);
        }
    }

    synchronized JsonObject popup(String page) {
        JsonObject banner = popups.get(page);
        return banner == null ? null : banner.deepCopy();
    }

    /** Home tabs as {title, url} pairs, in order. */
    public synchronized void setTabs(List<String[]> newTabs) {
        tabs.clear();
        tabs.addAll(newTabs);
    }

    synchronized List<String[]> tabs() {
        return new ArrayList<>(tabs);
    }

    synchronized void issueToken(String token, String deviceId) {
        tokens.put(token, deviceId);
    }

    /** Issued tokens and the Device-ID each went to. */
    public synchronized Map<String, String> tokens() {
        return Collections.unmodifiableMap(new LinkedHashMap<>(tokens));
    }

    synchronized void record(Request request) {
        requests.add(request);
    }

    /** Requests in the order they came, refused ones included. */
    public synchronized List<Request> requests() {
        return new ArrayList<>(requests);
    }
}
