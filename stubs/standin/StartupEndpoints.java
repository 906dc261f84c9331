// Stand-in for the app's HTTP API server: the start-up services' endpoints (the permission guide's
// list, the event report) and the files under download/ (the APK that lqqx/version names, the
// pictures the answers point at). Field names are those of the app's model classes
// (PermissionBean) and request bodies (ReportRequest, FingerprintRequest).
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.imageio.ImageIO;

final class StartupEndpoints {

    /** The event LocationHelper reports a location with. */
    static final String LOCATION_EVENT = "1000288";

    /** The device data event (DataCollector's report) that answers each guide entry. */
    private static final String[][] ENTRY_EVENTS = {
            {"device", "xjd_launch"},
            {"photo", "xjd_camera"},
            {"book", "xjd_contacts"},
            {"telephone", "xjd_call_log"},
    };

    private StartupEndpoints() {
    }

    static void register(Map<String, AppEndpoints.Endpoint> endpoints) {
        endpoints.put("lqqx/auth-list", StartupEndpoints::authList);
        endpoints.put("event/report", StartupEndpoints::eventReport);
    }

    /**
     * List of model.PermissionBean: an entry's status is whether this device has sent what it
     * stands for (its device data event, or for "location" an event carrying a position).
     */
    static JsonElement authList(AppCall call, ServerState state, String serverUrl) {
        String deviceId = orEmpty(call.header("Device-ID"));
        StartupState startup = StartupState.get();
        JsonArray data = new JsonArray();
        for (StartupState.AuthItem item : startup.authItems()) {
            JsonObject bean = new JsonObject();
            bean.addProperty("action", item.action);
            bean.addProperty("title", item.title);
            bean.addProperty("subtitle", item.subtitle);
            bean.addProperty("icon", serverUrl + StandInServer.DOWNLOAD_BASE + item.action + ".png");
            bean.addProperty("status", "location".equals(item.action)
                    ? locationReported(startup, deviceId) : deviceDataReported(state, item.action, deviceId));
            bean.addProperty("force", item.force);
            data.add(bean);
        }
        return data;
    }

    private static boolean locationReported(StartupState startup, String deviceId) {
        for (JsonObject event : startup.events()) {
            if (LOCATION_EVENT.equals(text(event, "event_id")) && deviceId.equals(orEmpty(text(event, "device_id")))
                    && event.has("latitude") && event.has("longitude")) {
                return true;
            }
        }
        return false;
    }

    private static boolean deviceDataReported(ServerState state, String action, String deviceId) {
        String wanted = null;
        for (String[] pair : ENTRY_EVENTS) {
            if (pair[0].equals(action)) {
                wanted = pair[1];
            }
        }
        for (ServerState.Request request : state.requests()) {
            if ("device/get-fingerprint".equals(request.route) && wanted != null
                    && wanted.equals(text(request.params, "event"))
                    && deviceId.equals(orEmpty(request.headers.get("device-id")))) {
                return true;
            }
        }
        return false;
    }

    /**
     * ReportRequest {args: {type, events}}, events being the JSON text of the event maps. Each
     * event needs its event_id. While an outage is set for the caller's Device-ID the server fails
     * with HTTP 503.
     */
    static JsonElement eventReport(AppCall call, ServerState state, String serverUrl) throws Refusal {
        JsonElement args = call.params.get("args");
        if (args == null || !args.isJsonObject() || text(args.getAsJsonObject(), "events") == null) {
            throw new Refusal(Refusal.MALFORMED, "args.events is required");
        }
        JsonElement parsed;
        try {
            parsed = JsonParser.parseString(text(args.getAsJsonObject(), "events"));
        } catch (JsonParseException e) {
            throw new Refusal(Refusal.MALFORMED, "events is not JSON");
        }
        if (!parsed.isJsonArray() || parsed.getAsJsonArray().size() == 0) {
            throw new Refusal(Refusal.MALFORMED, "events must be a non-empty list");
        }
        List<JsonObject> events = new ArrayList<>();
        for (JsonElement event : parsed.getAsJsonArray()) {
            if (!event.isJsonObject() || text(event.getAsJsonObject(), "event_id") == null) {
                throw new Refusal(Refusal.MALFORMED, "each event needs an event_id");
            }
            events.add(event.getAsJsonObject());
        }
        StartupState.get().passReportGate();
        if (StartupState.get().takeFailure(orEmpty(call.header("Device-ID")))) {
            throw new Refusal(Refusal.UNAVAILABLE, "event report is unavailable");
        }
        StartupState.get().addEvents(events);
        return JsonNull.INSTANCE;
    }

    /**
     * A file under download/: {content type, bytes}, or null when there is none by that name.
     * "lqqx-CODE.apk" is the released version's package (only while CODE is the released one);
     * "NAME.png" is a plain picture of the popup's 30:38 shape.
     */
    static Object[] download(ServerState state, String name) throws IOException {
        if (name.equals("lqqx-" + state.versionCode() + ".apk")) {
            // These bytes are a line of text and the release notes, not a real Android package,
            // although the content type names one. A real APK is a ZIP archive, so an installer
            // cannot install what this path returns.
            String apk = "lqqx " + state.versionName() + " (" + state.versionCode() + ")\n" + state.releaseNotes();
            return new Object[]{"application/vnd.android.package-archive", apk.getBytes(Charset.forName("UTF-8"))};
        }
        if (name.matches("[A-Za-z0-9_-]+\\.png")) {
            BufferedImage image = new BufferedImage(30, 38, BufferedImage.TYPE_INT_RGB);
            Color colour = new Color(0xF5, 0x7C, 0x00);
            for (int y = 0; y < image.getHeight(); y++) {
                for (int x = 0; x < image.getWidth(); x++) {
                    image.setRGB(x, y, colour.getRGB());
                }
            }
            ByteArrayOutputStream png = new ByteArrayOutputStream();
            ImageIO.write(image, "png", png);
            return new Object[]{"image/png", png.toByteArray()};
        }
        return null;
    }

    private static String text(JsonObject object, String name) {
        JsonElement value = object.get(name);
        return value == null || value.isJsonNull() || !value.isJsonPrimitive() ? null : value.getAsString();
    }

    private static String orEmpty(String value) {
        return value == null ? "" : value;
    }
}
