// Stand-in for the app's HTTP API server: the server's side of the app's request/response crypto
// (com.pridazo.qqx.utils.common.CryptoUtils), written on the JDK alone.
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.Charset;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.Base64;
import java.util.Map;

import javax.crypto.Cipher;
import javax.crypto.Mac;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * Cipher text: AES/CBC/PKCS5Padding, random 16-byte IV in front, Base64, then URL-encoded.
 * Request bodies use a key derived from the shared secret; responses use the client's own key,
 * which arrives in the encrypt-key header encrypted with the shared secret.
 */
final class WireCrypto {
    /** The secret the server shares with the app (CryptoUtils.KEY). */
    static final String SHARED_SECRET = "YOUR_API_SECRET";

    private static final String TRANSFORMATION = "AES/CBC/PKCS5Padding";
    private static final Charset UTF_8 = Charset.forName("UTF-8");
    private static final SecureRandom RANDOM = new SecureRandom();

    private WireCrypto() {
    }

    static byte[] deriveKey(String secret) {
        try {
            byte[] hash = MessageDigest.getInstance("SHA-256").digest(secret.getBytes(UTF_8));
            byte[] key = new byte[16];
            System.arraycopy(hash, 0, key, 0, key.length);
            return key;
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    static String encrypt(String plain, byte[] key) {
        try {
            byte[] iv = new byte[16];
            RANDOM.nextBytes(iv);
            Cipher cipher = Cipher.getInstance(TRANSFORMATION);
            cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key, "AES"), new IvParameterSpec(iv));
            byte[] body = cipher.doFinal(plain.getBytes(UTF_8));
            byte[] out = new byte[iv.length + body.length];
            System.arraycopy(iv, 0, out, 0, iv.length);
            System.arraycopy(body, 0, out, iv.length, body.length);
            return URLEncoder.encode(Base64.getEncoder().encodeToString(out), "UTF-8");
        } catch (GeneralSecurityException | UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Opens cipher text; null when it is not cipher text made with this key. */
    static String decrypt(String text, byte[] key) {
        try {
            if (text.indexOf('%') >= 0) {
                text = URLDecoder.decode(text, "UTF-8");
            }
            byte[] in = Base64.getDecoder().decode(text.trim());
            if (in.length <= 16) {
                return null;
            }
            Cipher cipher = Cipher.getInstance(TRANSFORMATION);
            cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(key, "AES"), new IvParameterSpec(in, 0, 16));
            return new String(cipher.doFinal(in, 16, in.length - 16), UTF_8);
        } catch (GeneralSecurityException | IllegalArgumentException | UnsupportedEncodingException e) {
            return null;
        }
    }

    /** The client's response key from its encrypt-key header; null when it does not open. */
    static byte[] openClientKey(String header) {
        String wrapped = decrypt(header, deriveKey(SHARED_SECRET));
        if (wrapped == null) {
            return null;
        }
        try {
            byte[] key = Base64.getDecoder().decode(wrapped);
            return key.length == 16 || key.length == 24 || key.length == 32 ? key : null;
        } catch (IllegalArgumentException e) {
            return null;
        }
    }

    /** HMAC-SHA256 over params then route, keyed with the secret, lower-case hex. */
    static String sign(String params, String route, String secret) {
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(secret.getBytes(UTF_8), "HmacSHA256"));
            byte[] digest = mac.doFinal((params + route).getBytes(UTF_8));
            StringBuilder sb = new StringBuilder();
            for (byte b : digest) {
                sb.append(Character.forDigit((b >> 4) & 0xF, 16)).append(Character.forDigit(b & 0xF, 16));
            }
            return sb.toString();
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The route as the client signs it: the path under the base, URL-encoded. */
    static String encodeRoute(String route) {
        try {
            return URLEncoder.encode(route, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Writes JSON as Android's org.json does (JSONObject.toString): compact, members in order,
     * and '/' escaped. The client signs form and query parameters in this form.
     */
    static String orgJsonText(JsonElement element) {
        StringBuilder sb = new StringBuilder();
        writeOrgJson(element, sb);
        return sb.toString();
    }

    private static void writeOrgJson(JsonElement element, StringBuilder sb) {
        if (element == null || element.isJsonNull()) {
            sb.append("null");
        } else if (element.isJsonObject()) {
            sb.append('{');
            boolean first = true;
            for (Map.Entry<String, JsonElement> e : ((JsonObject) element).entrySet()) {
                if (!first) {
                    sb.append(',');
                }
                first = false;
                quote(e.getKey(), sb);
                sb.append(':');
                writeOrgJson(e.getValue(), sb);
            }
            sb.append('}');
        } else if (element.isJsonArray()) {
            sb.append('[');
            JsonArray array = (JsonArray) element;
            for (int i = 0; i < array.size(); i++) {
                if (i > 0) {
                    sb.append(',');
                }
                writeOrgJson(array.get(i), sb);
            }
            sb.append(']');
        } else {
            JsonPrimitive primitive = (JsonPrimitive) element;
            if (primitive.isString()) {
                quote(primitive.getAsString(), sb);
            } else {
                // A whole-number double is written as Gson writes it (2.0), where org.json writes
                // 2.
                sb.append(primitive.toString());
            }
        }
    }

    private static void quote(String s, StringBuilder sb) {
        sb.append('"');
        for (int i = 0; i < s.length(); i++) {
            char c = s.charAt(i);
            switch (c) {
                case '"':
                case '\\':
                case '/':
                    sb.append('\\').append(c);
                    break;
                case '\t':
                    sb.append("\\t");
                    break;
                case '\b':
                    sb.append("\\b");
                    break;
                case '\n':
                    sb.append("\\n");
                    break;
                case '\r':
                    sb.append("\\r");
                    break;
                case '\f':
                    sb.append("\\f");
                    break;
                default:
                    if (c <= 0x1F) {
                        sb.append(String.format("\\u%04x", (int) c));
                    } else {
                        sb.append(c);
                    }
            }
        }
        sb.append('"');
    }
}
