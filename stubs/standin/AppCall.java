// Stand-in for the app's HTTP API server: one request to the app's bases, read the way the app's
// interceptors wrote it (HeaderInterceptor headers, SignatureInterceptor's encrypted "args").
package standin;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

final class AppCall {
    final HttpExchange exchange;
    final String base;
    final String route;
    final String method;
    /** Decrypted or plain parameters, values decoded. */
    final JsonObject params = new JsonObject();
    final Map<String, String> headers = new LinkedHashMap<>();
    final byte[] body;
    final String contentType;
    boolean encrypted;
    /** The client's response key (encrypt-key header); null when it sent none. */
    byte[] responseKey;
    /** The envelope's message when the endpoint answers; null leaves it "success". */
    String message;

    AppCall(HttpExchange exchange, String base, String route) throws IOException {
        this.exchange = exchange;
        this.base = base;
        this.route = route;
        this.method = exchange.getRequestMethod();
        for (Map.Entry<String, List<String>> e : exchange.getRequestHeaders().entrySet()) {
            if (!e.getValue().isEmpty()) {
                headers.put(e.getKey().toLowerCase(java.util.Locale.ROOT), e.getValue().get(0));
            }
        }
        this.body = readAll(exchange.getRequestBody());
        String type = header("content-type");
        this.contentType = type == null ? "" : type.toLowerCase(java.util.Locale.ROOT);
    }

    String header(String name) {
        return headers.get(name.toLowerCase(java.util.Locale.ROOT));
    }

    /** A parameter as a string, or null when absent. */
    String param(String name) {
        JsonElement value = params.get(name);
        return value == null || value.isJsonNull() ? null : value.getAsString();
    }

    boolean isMultipart() {
        return contentType.startsWith("multipart/");
    }

    private static final Pattern BOUNDARY = Pattern.compile("boundary=\"?([^\";]+)\"?");

    private static final Pattern PART_NAME = Pattern.compile("name=\"([^\"]*)\"");

    List<Map.Entry<String, byte[]>> parts() {
        return parts(header("content-type"), body);
    }

    /** The parts of a multipart/form-data body by name; none for any other body. */
    static Map<String, byte[]> namedParts(String contentType, byte[] body) {
        Map<String, byte[]> named = new LinkedHashMap<>();
        for (Map.Entry<String, byte[]> part : parts(contentType, body)) {
            Matcher name = PART_NAME.matcher(part.getKey());
            if (name.find()) {
                named.putIfAbsent(name.group(1), part.getValue());
            }
        }
        return named;
    }

    /** The parts of a multipart/form-data body in order, each as its headers and its content. */
    static List<Map.Entry<String, byte[]>> parts(String contentType, byte[] body) {
        List<Map.Entry<String, byte[]>> parts = new ArrayList<>();
        Matcher boundary = BOUNDARY.matcher(contentType == null ? "" : contentType);
        if (contentType == null || !contentType.toLowerCase(java.util.Locale.ROOT).startsWith("multipart/")
                || !boundary.find()) {
            return parts;
        }
        byte[] delimiter = ("--" + boundary.group(1)).getBytes(StandardCharsets.ISO_8859_1);
        byte[] blank = "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1);
        int start = indexOf(body, delimiter, 0);
        while (start >= 0) {
            int headersStart = start + delimiter.length + 2;
            int headersEnd = indexOf(body, blank, headersStart);
            int next = indexOf(body, delimiter, headersStart);
            if (headersEnd < 0 || next < 0 || headersEnd > next) {
                break;
            }
            // The content ends before the CRLF that precedes the next delimiter.
            parts.add(new AbstractMap.SimpleEntry<>(
                    new String(body, headersStart, headersEnd - headersStart, StandardCharsets.UTF_8),
                    Arrays.copyOfRange(body, headersEnd + 4, next - 2)));
            start = next;
        }
        return parts;
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = Math.max(from, 0); i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) {
                if (data[i + j] != pattern[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }

    /**
     * Reads the client key, then the parameters: from "args" (decrypted with the shared secret,
     * sign checked) when the request carries it, else as sent.
     */
    void read(boolean encryptionRequired) throws Refusal {
        String wrappedKey = header("encrypt-key");
        if (wrappedKey != null && !wrappedKey.trim().isEmpty()) {
            responseKey = WireCrypto.openClientKey(wrappedKey.trim());
            if (responseKey == null) {
                throw new Refusal(Refusal.MALFORMED, "encrypt-key cannot be opened");
            }
        }
        Map<String, String> query = parsePairs(exchange.getRequestURI().getRawQuery());
        Map<String, String> form = contentType.startsWith("application/x-www-form-urlencoded")
                ? parsePairs(new String(body, UTF8)) : new LinkedHashMap<String, String>();
        JsonObject json = null;
        String text = new String(body, UTF8).trim();
        if (!isMultipart() && form.isEmpty() && text.startsWith("{")) {
            try {
                json = JsonParser.parseString(text).getAsJsonObject();
            } catch (JsonParseException | IllegalStateException e) {
                throw new Refusal(Refusal.MALFORMED, "body is not JSON");
            }
        }

        // SignatureInterceptor: a GET's query and a form are signed as org.json writes them, a
        // JSON body as Gson writes it.
        if ("GET".equalsIgnoreCase(method) && query.containsKey("args")) {
            openArgs(query.get("args"), false, true);
        } else if (form.containsKey("args")) {
            openArgs(form.get("args"), false, true);
        } else if (json != null && json.size() == 1 && json.has("args") && json.get("args").isJsonPrimitive()) {
            openArgs(json.get("args").getAsString(), true, false);
        } else {
            for (Map.Entry<String, String> e : query.entrySet()) {
                params.addProperty(e.getKey(), e.getValue());
            }
            for (Map.Entry<String, String> e : form.entrySet()) {
                params.addProperty(e.getKey(), e.getValue());
            }
            if (json != null) {
                for (Map.Entry<String, JsonElement> e : json.entrySet()) {
                    params.add(e.getKey(), e.getValue());
                }
            }
            if (encryptionRequired && params.size() > 0 && !isMultipart()) {
                throw new Refusal(Refusal.NOT_ENCRYPTED, "parameters must be encrypted");
            }
        }
    }

    private void openArgs(String cipherText, boolean gsonSigned, boolean valuesEncoded) throws Refusal {
        String plain = WireCrypto.decrypt(cipherText, WireCrypto.deriveKey(WireCrypto.SHARED_SECRET));
        if (plain == null) {
            throw new Refusal(Refusal.MALFORMED, "args cannot be decrypted");
        }
        JsonObject request;
        try {
            request = JsonParser.parseString(plain).getAsJsonObject();
        } catch (JsonParseException | IllegalStateException e) {
            throw new Refusal(Refusal.MALFORMED, "args is not a request");
        }
        JsonElement args = request.get("args");
        JsonElement sign = request.get("sign");
        if (args == null || !args.isJsonObject() || sign == null || !sign.isJsonPrimitive()) {
            throw new Refusal(Refusal.MALFORMED, "request lacks args or sign");
        }
        String signed = gsonSigned ? new Gson().toJson(args) : WireCrypto.orgJsonText(args);
        String expected = WireCrypto.sign(signed, WireCrypto.encodeRoute(route), WireCrypto.SHARED_SECRET);
        if (!expected.equals(sign.getAsString())) {
            throw new Refusal(Refusal.BAD_SIGN, "sign does not match");
        }
        encrypted = true;
        for (Map.Entry<String, JsonElement> e : args.getAsJsonObject().entrySet()) {
            JsonElement value = e.getValue();
            // Form and query values were signed still URL-encoded.
            if (valuesEncoded && value.isJsonPrimitive()) {
                params.addProperty(decode(e.getKey()), decode(value.getAsString()));
            } else {
                params.add(e.getKey(), value);
            }
        }
    }

    private static final java.nio.charset.Charset UTF8 = java.nio.charset.Charset.forName("UTF-8");

    static Map<String, String> parsePairs(String raw) {
        Map<String, String> pairs = new LinkedHashMap<>();
        if (raw == null || raw.isEmpty()) {
            return pairs;
        }
        for (String pair : raw.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            String name = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            pairs.put(decode(name), decode(value));
        }
        return pairs;
    }

    static String decode(String s) {
        try {
            return URLDecoder.decode(s, "UTF-8");
        } catch (UnsupportedEncodingException | IllegalArgumentException e) {
            return s;
        }
    }

    static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        int n;
        while ((n = in.read(buffer)) > 0) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }
}
