// Stand-in for the app's HTTP API server: the Me tab's endpoints (member-config, feedback). Field
// names are those of model.MeItems and model.Banner. The feedback received is kept here, in memory.
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public final class MeEndpoints {

    /** One feedback as received: the text, and the sender's session (token header) and Device-ID. */
    public static final class Feedback {
        public final String content;
        public final String token;
        public final String deviceId;

        Feedback(String content, String token, String deviceId) {
            this.content = content;
            this.token = token;
            this.deviceId = deviceId;
        }
    }

    private static final List<Feedback> FEEDBACK = new ArrayList<>();

    private MeEndpoints() {
    }

    static void register(Map<String, AppEndpoints.Endpoint> endpoints) {
        endpoints.put("lqqx/member-config", MeEndpoints::memberConfig);
        endpoints.put("lqqx/feedback", MeEndpoints::feedback);
    }

    /**
     * model.MeItems: two config entries (my cards, which needs login, and the travel guide), a
     * banner leading to the privacy page, and two groups of native links (settings and about;
     * feedback), each with a picture under download/. No trip: trips are kept by the trip
     * endpoints.
     */
    static JsonElement memberConfig(AppCall call, ServerState state, String serverUrl) {
        String pictures = serverUrl + StandInServer.DOWNLOAD_BASE;
        JsonObject data = new JsonObject();
        JsonArray configs = new JsonArray();
        configs.add(entry(1, "我的证件", "my_cards", true, 1));
        configs.add(entry(2, "旅游攻略", "travel_guide", true, 0));
        data.add("configs", configs);
        JsonArray banners = new JsonArray();
        banners.add(entry(11, "隐私政策", serverUrl + StandInServer.PAGES_BASE + "protocol/privacy", false, 0));
        data.add("banners", banners);
        JsonArray groups = new JsonArray();
        JsonArray first = new JsonArray();
        first.add(entry(21, "设置", "setting", true, 0));
        first.add(entry(22, "关于我们", "about_us", true, 0));
        groups.add(first);
        JsonArray second = new JsonArray();
        second.add(entry(23, "意见反馈", "opinion", true, 0));
        groups.add(second);
        data.add("groups", groups);
        for (JsonArray list : new JsonArray[]{configs, banners, first, second}) {
            for (JsonElement item : list) {
                item.getAsJsonObject().addProperty("image", pictures + "me_" + item.getAsJsonObject().get("id") + ".png");
            }
        }
        return data;
    }

    /** Stores the text with its sender; no data, the envelope's message thanks the sender. */
    static JsonElement feedback(AppCall call, ServerState state, String serverUrl) throws Refusal {
        String content = call.param("content");
        if (content == null || content.trim().isEmpty()) {
            throw new Refusal(Refusal.MALFORMED, "content is required");
        }
        synchronized (FEEDBACK) {
            FEEDBACK.add(new Feedback(content, call.header("token"), call.header("Device-ID")));
        }
        call.message = "感谢您的反馈";
        return JsonNull.INSTANCE;
    }

    /** Feedback received so far, oldest first. */
    public static List<Feedback> feedback() {
        synchronized (FEEDBACK) {
            return Collections.unmodifiableList(new ArrayList<>(FEEDBACK));
        }
    }

    private static JsonObject entry(int id, String title, String link, boolean nativeLink, int login) {
        JsonObject banner = new JsonObject();
        banner.addProperty("id", id);
        banner.addProperty("title", title);
        banner.addProperty("link", link);
        banner.addProperty("native", nativeLink ? 1 : 0);
        banner.addProperty("login", login);
        return banner;
    }
}
