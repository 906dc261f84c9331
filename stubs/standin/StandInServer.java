// Stand-in for the app's HTTP API server (and the loan SDK's gateway), which cannot be had: a JDK
// HTTP server on 127.0.0.1 that keeps its state in memory and speaks the app's protocol.
package standin;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.Charset;
import java.util.Map;

/**
 * URL layout under the base URL that {@link #start()} returns (http://127.0.0.1:PORT/):
 * <ul>
 * <li>{@code app/v2/} the web URL (ApiUrls webUrl, Retrofit's base): urlType "default" calls,
 * i.e. lqqx/cold-start, and every call while no app_api_url override is set;</li>
 * <li>{@code api/v2/} app_api_url: urlType "new" calls; with enable_encrypt on, parameters sent
 * here in the clear are refused;</li>
 * <li>{@code report/} app_report_api_url: urlType "report" calls;</li>
 * <li>{@code web/} app_web_url: the H5 pages about/fp, protocol/user, protocol/privacy;</li>
 * <li>{@code download/} APKs named by lqqx/version, and the pictures answers point at;</li>
 * <li>{@code files/} files the endpoints keep (putFile), such as an uploaded portrait;</li>
 * <li>{@code sdk/api/}, {@code sdk/report/}, {@code sdk/h5/}: sdk_api_url, sdk_report_api_url,
 * sdk_web_url, answered in the SDK's {status, message, response} envelope;</li>
 * <li>{@code sdk/platform-api/v1/}: the SDK's platform client (PlatformApis), whose base the SDK
 * takes from sdk_api_url; it answers signed requests only (LoanEndpoints).</li>
 * </ul>
 * The app's bases answer {code, message, data} with code "0" for success; a refused request gets
 * HTTP 200 with its error code, as the app reads it (model.Response, ApiError). Answers are
 * encrypted with the client's encrypt-key when the state says so.
 */
public final class StandInServer {
    public static final String WEB_BASE = "app/v2/";
    public static final String API_BASE = "api/v2/";
    public static final String REPORT_BASE = "report/";
    public static final String PAGES_BASE = "web/";
    public static final String DOWNLOAD_BASE = "download/";
    public static final String SDK_API_BASE = "sdk/api/";
    public static final String SDK_REPORT_BASE = "sdk/report/";
    public static final String SDK_H5_BASE = "sdk/h5/";
    public static final String SDK_PLATFORM_BASE = "sdk/platform-api/v1/";
    /** Files the endpoints keep and hand out by URL (putFile), e.g. an uploaded portrait. */
    public static final String FILES_BASE = "files/";

    /** model.Response.isSuccess */
    static final String APP_SUCCESS = "0";
    /** SDK envelope status for a route the server does not have. */
    static final String SDK_UNKNOWN = "404000";
    /** SDK envelope status for success (h5sdk Response.STATUS_SUCCESS). */
    static final String SDK_SUCCESS = "000000";

    private static final String[] APP_BASES = {WEB_BASE, API_BASE, REPORT_BASE};
    private static final String[] SDK_BASES = {SDK_API_BASE, SDK_REPORT_BASE, SDK_H5_BASE, SDK_PLATFORM_BASE};
    private static final Charset UTF_8 = Charset.forName("UTF-8");

    private static final Map<String, byte[]> files = new java.util.concurrent.ConcurrentHashMap<>();

    private static HttpServer server;
    private static ServerState state;
    private static String baseUrl;

    private final Map<String, AppEndpoints.Endpoint> appEndpoints = AppEndpoints.create();
    private final Map<String, LoanEndpoints.Endpoint> sdkEndpoints = LoanEndpoints.sdk();
    private final Gson gson = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();

    private StandInServer() {
    }

    /** Starts the server on a free port of 127.0.0.1 with fresh state; returns its base URL. */
    public static synchronized String start() throws IOException {
        if (server != null) {
            return baseUrl;
        }
        final StandInServer handler = new StandInServer();
        HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), 0), 0);
        http.createContext("/", handler::handle);
        http.start();
        state = new ServerState();
        server = http;
        baseUrl = "http://127.0.0.1:" + http.getAddress().getPort() + "/";
        return baseUrl;
    }

    public static synchronized void stop() {
        if (server != null) {
            server.stop(0);
            server = null;
            baseUrl = null;
        }
    }

    public static synchronized String baseUrl() {
        return baseUrl;
    }

    /** Keeps bytes to be served under files/NAME; returns that path (relative to the base URL). */
    static String putFile(String name, byte[] bytes) {
        files.put(name, bytes);
        return FILES_BASE + name;
    }

    /** The running server's state (null before start). */
    public static synchronized ServerState state() {
        return state;
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getRawPath().substring(1);
            for (String base : APP_BASES) {
                if (path.startsWith(base)) {
                    serveApp(exchange, base, path.substring(base.length()));
                    return;
                }
            }
            for (String base : SDK_BASES) {
                if (path.startsWith(base)) {
                    serveSdk(exchange, base, path.substring(base.length()));
                    return;
                }
            }
            Object[] download = path.startsWith(DOWNLOAD_BASE)
                    ? StartupEndpoints.download(state(), path.substring(DOWNLOAD_BASE.length())) : null;
            if (download != null) {
                send(exchange, 200, (String) download[0], (byte[]) download[1]);
                return;
            }
            String page = path.startsWith(PAGES_BASE) ? WebEndpoints.page(path.substring(PAGES_BASE.length())) : null;
            if (page != null) {
                send(exchange, 200, "text/html; charset=utf-8", page);
                return;
            }
            byte[] file = path.startsWith(FILES_BASE) ? files.get(path.substring(FILES_BASE.length())) : null;
            if (file != null) {
                send(exchange, 200, "application/octet-stream", file);
                return;
            }
            send(exchange, 404, "text/plain; charset=utf-8", "no such path: /" + path);
        } finally {
            exchange.close();
        }
    }

    private void serveApp(HttpExchange exchange, String base, String route) throws IOException {
        ServerState state = state();
        AppCall call = new AppCall(exchange, base, route);
        JsonObject envelope = new JsonObject();
        int status = 200;
        try {
            call.read(API_BASE.equals(base) && state.isEnableEncrypt());
            AppEndpoints.Endpoint endpoint = appEndpoints.get(route);
            if (endpoint == null) {
                throw new Refusal(Refusal.UNKNOWN, "unknown endpoint: " + route);
            }
            JsonElement data = endpoint.answer(call, state, serverUrl(exchange));
            envelope.addProperty("code", APP_SUCCESS);
            envelope.addProperty("message", call.message != null ? call.message : "success");
            envelope.add("data", data == null ? JsonNull.INSTANCE : data);
        } catch (Refusal refusal) {
            status = Refusal.UNAVAILABLE.equals(refusal.code) ? 503 : 200;
            envelope.addProperty("code", refusal.code);
            envelope.addProperty("message", refusal.getMessage());
            envelope.add("data", JsonNull.INSTANCE);
        } finally {
            state.record(new ServerState.Request(base, route, call.method, call.encrypted,
                    call.params.deepCopy(), call.headers));
        }
        String text = gson.toJson(envelope);
        if (call.responseKey != null && state.isEncryptResponses()) {
            send(exchange, status, "text/plain; charset=utf-8", WireCrypto.encrypt(text, call.responseKey));
        } else {
            send(exchange, status, "application/json; charset=utf-8", text);
        }
    }

    /**
     * The SDK's gateway: its routes (LoanEndpoints) answer in the SDK's envelope, a refusal with
     * its status, an unknown route with SDK_UNKNOWN; a file (the agreement PDF) goes out as it is.
     */
    private void serveSdk(HttpExchange exchange, String base, String route) throws IOException {
        LoanEndpoints.SdkCall call = new LoanEndpoints.SdkCall(exchange, base, route);
        JsonObject envelope = new JsonObject();
        try {
            call.read();
            LoanEndpoints.Endpoint endpoint = sdkEndpoints.get(route);
            if (endpoint == null) {
                throw new Refusal(SDK_UNKNOWN, "unknown endpoint: " + route);
            }
            Object answer = endpoint.answer(call, serverUrl(exchange));
            if (answer instanceof LoanEndpoints.File) {
                send(exchange, 200, ((LoanEndpoints.File) answer).type, ((LoanEndpoints.File) answer).bytes);
                return;
            }
            envelope.addProperty("status", SDK_SUCCESS);
            envelope.addProperty("message", "success");
            envelope.add("response", answer == null ? JsonNull.INSTANCE : (JsonElement) answer);
        } catch (Refusal refusal) {
            envelope.addProperty("status", refusal.code);
            envelope.addProperty("message", refusal.getMessage());
            envelope.add("response", JsonNull.INSTANCE);
        } finally {
            state().record(new ServerState.Request(base, route, call.method, call.signed,
                    call.params.deepCopy(), call.headers));
        }
        send(exchange, 200, "application/json; charset=utf-8", gson.toJson(envelope));
    }

    /** The base URL as the caller reached it, so URLs handed out lead back the same way. */
    private static String serverUrl(HttpExchange exchange) {
        String host = exchange.getRequestHeaders().getFirst("Host");
        return host == null || host.isEmpty() ? baseUrl() : "http://" + host + "/";
    }

    private static void send(HttpExchange exchange, int status, String type, String text) throws IOException {
        send(exchange, status, type, text.getBytes(UTF_8));
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] bytes) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, bytes.length);
        OutputStream out = exchange.getResponseBody();
        out.write(bytes);
        out.close();
    }
}
