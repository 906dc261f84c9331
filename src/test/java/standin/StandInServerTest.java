package standin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.pridazo.qqx.utils.common.CryptoUtils;

import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;

import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StandInServerTest {
    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");
    private final OkHttpClient client = new OkHttpClient();
    private String base;

    @Before
    public void setUp() throws Exception {
        base = StandInServer.start();
        CryptoUtils.init();
    }

    @After
    public void tearDown() {
        StandInServer.stop();
    }

    @Test
    public void coldStartThenTokenThenEncryptedRequestsRoundTrip() throws Exception {
        JsonObject banner = new JsonObject();
        banner.addProperty("title", "Spring sale");
        StandInServer.state().putPopup("index", banner);
        StandInServer.state().putPopup("trip/list all", banner);

        // Cold-start goes to the web base; its answer is cipher text only this client's key opens.
        String raw = post(base + "app/v2/lqqx/cold-start", RequestBody.create(null, new byte[0]), true);
        assertFalse(raw.startsWith("{"));
        JsonObject config = data(CryptoUtils.decrypt(raw));
        String apiUrl = config.get("app_api_url").getAsString();
        assertEquals(base + "api/v2/", apiUrl);
        assertTrue(config.get("enable_encrypt").getAsBoolean());

        String token = data(CryptoUtils.decrypt(post(apiUrl + "lqqx/token", RequestBody.create(null, new byte[0]), true)))
                .get("token").getAsString();
        assertEquals("device-1", StandInServer.state().tokens().get(token));

        // A JSON body as SignatureInterceptor encrypts it: signed as Gson wrote it.
        String json = "{\"page\":\"index\"}";
        JsonObject jsonArgs = new JsonObject();
        jsonArgs.addProperty("args", CryptoUtils.encrypt(apiRequest(json, "lqqx/popup"), CryptoUtils.KEY));
        assertEquals("Spring sale", data(CryptoUtils.decrypt(post(apiUrl + "lqqx/popup",
                RequestBody.create(JSON, jsonArgs.toString()), true))).get("title").getAsString());

        // A form: values URL-encoded again before signing (org.json text); the server decodes them.
        Map<String, String> form = new HashMap<>();
        form.put("page", URLEncoder.encode("trip/list all", "UTF-8"));
        String formJson = new JSONObject(form).toString();
        RequestBody formArgs = new FormBody.Builder()
                .add("args", CryptoUtils.encrypt(apiRequest(formJson, "lqqx/popup"), CryptoUtils.KEY)).build();
        assertEquals("Spring sale", data(CryptoUtils.decrypt(post(apiUrl + "lqqx/popup", formArgs, true)))
                .get("title").getAsString());
        assertTrue(StandInServer.state().requests().get(3).encrypted);
    }

    @Test
    public void refusesUnknownPlainAndBadlySignedRequestsInTheirEnvelopes() throws Exception {
        // Without an encrypt-key the answers come plain, and decrypt passes plain JSON through.
        assertEquals("40400", code(CryptoUtils.decrypt(post(base + "app/v2/lqqx/no-such",
                RequestBody.create(null, new byte[0]), false))));
        assertEquals("40001", code(post(base + "api/v2/lqqx/popup",
                RequestBody.create(JSON, "{\"page\":\"index\"}"), false)));
        JsonObject badSign = new JsonObject();
        badSign.addProperty("args", CryptoUtils.encrypt(apiRequest("{\"page\":\"index\"}", "lqqx/token"), CryptoUtils.KEY));
        assertEquals("40002", code(post(base + "api/v2/lqqx/popup", RequestBody.create(JSON, badSign.toString()), false)));

        JsonObject sdk = JsonParser.parseString(post(base + "sdk/api/no-such",
                RequestBody.create(JSON, "{}"), false)).getAsJsonObject();
        assertEquals("404000", sdk.get("status").getAsString());
    }

    /** The ApiRequest JSON SignatureInterceptor encrypts, signed for the given route. */
    private static String apiRequest(String params, String route) {
        JsonObject request = new JsonObject();
        request.addProperty("ua", "sample-app-api");
        request.add("args", JsonParser.parseString(params));
        request.addProperty("sign", CryptoUtils.sign(params, CryptoUtils.encodeRoute(route), CryptoUtils.KEY));
        request.addProperty("timestamp", System.currentTimeMillis() / 1000);
        return request.toString();
    }

    private String post(String url, RequestBody body, boolean withKey) throws Exception {
        Request.Builder request = new Request.Builder().url(url).post(body).header("Device-ID", "device-1");
        if (withKey) {
            request.header("encrypt-key", CryptoUtils.getEncryptKey());
        }
        return client.newCall(request.build()).execute().body().string();
    }

    private static JsonObject data(String plain) {
        JsonObject envelope = JsonParser.parseString(plain).getAsJsonObject();
        assertEquals(plain, "0", envelope.get("code").getAsString());
        return envelope.get("data").getAsJsonObject();
    }

    private static String code(String plain) {
        return JsonParser.parseString(plain).getAsJsonObject().get("code").getAsString();
    }
}
