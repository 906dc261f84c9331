package com.pridazo.qqx.utils.common;

import android.text.TextUtils;
import android.util.Base64;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.Charset;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.security.SecureRandom;

import javax.crypto.Cipher;
import javax.crypto.Mac;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * 接口加解密与签名
 * <p>
 * Cipher text is AES/CBC/PKCS5Padding with a random IV put in front, in Base64 and then
 * URL-encoded ("加密，转码"). Requests are encrypted with the shared {@link #KEY}. Responses are
 * encrypted with a key this process makes in {@link #init()}; the encrypt-key header carries it to
 * the server, itself encrypted with KEY.
 */
public final class CryptoUtils {
    // 与服务端约定的密钥
    public static final String KEY = "YOUR_API_SECRET";

    private static final String TRANSFORMATION = "AES/CBC/PKCS5Padding";
    private static final Charset UTF_8 = Charset.forName("UTF-8");
    /**
     * This is the AES block size; the first 16 bytes of every cipher text are its IV.
     */
    private static final int IV_LENGTH = 16;

    // 本进程的响应密钥，init() 之前为空
    private static byte[] responseKey;
    /**
     * Empty until init() runs.
     */
    private static String encryptKey = "";

    private CryptoUtils() {
    }

    /**
     * Makes this process's response key. Until it runs the encrypt-key header is empty and only
     * plain responses can be read.
     */
    public static void init() {
        byte[] key = new byte[16];
        // The key is fresh for each process. Calling init() again replaces it, and responses made
        // with the old key then no longer open.
        new SecureRandom().nextBytes(key);
        responseKey = key;
        // The key goes to the server as Base64 text, encrypted with KEY like any request.
        encryptKey = encrypt(Base64.encodeToString(key, Base64.NO_WRAP), KEY);
    }

    // 加密key（请求头 encrypt-key）
    public static String getEncryptKey() {
        return encryptKey;
    }

    /**
     * Encrypts UTF-8 text with a key derived from the given secret.
     */
    public static String encrypt(String plain, String key) {
        try {
            byte[] iv = new byte[IV_LENGTH];
            // A new random IV per call means the same text gives different cipher text each time.
            new SecureRandom().nextBytes(iv);
            Cipher cipher = Cipher.getInstance(TRANSFORMATION);
            cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(deriveKey(key), "AES"), new IvParameterSpec(iv));
            byte[] body = cipher.doFinal(plain.getBytes(UTF_8));
            byte[] out = new byte[iv.length + body.length];
            System.arraycopy(iv, 0, out, 0, iv.length);
            System.arraycopy(body, 0, out, iv.length, body.length);
            // Base64 can contain +, / and =, which URL encoding turns into %2B, %2F and %3D.
            return URLEncoder.encode(Base64.encodeToString(out, Base64.NO_WRAP), "UTF-8");
        } catch (GeneralSecurityException | UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Gives the plain text of a response body. A body that already is JSON (or is empty) is
     * returned as it is; anything else is taken as cipher text made with this process's response
     * key, and one that does not open is an IOException.
     */
    public static String decrypt(String body) throws IOException {
        if (body == null) {
            return null;
        }
        String text = body.trim();
        // Only the first non-blank character is checked, and the untrimmed body is returned.
        if (text.isEmpty() || text.startsWith("{") || text.startsWith("[")) {
            return body;
        }
        if (responseKey == null) {
            throw new IOException("encrypted response before CryptoUtils.init()");
        }
        try {
            if (text.indexOf('%') >= 0) {
                text = URLDecoder.decode(text, "UTF-8");
            }
            // Bad Base64 throws IllegalArgumentException, which is turned into an IOException
            // below.
            byte[] in = Base64.decode(text, Base64.NO_WRAP);
            // At least one block has to follow the IV, because PKCS5 padding makes every body a
            // non-zero multiple of 16 bytes.
            if (in.length <= IV_LENGTH) {
                throw new IOException("response too short to be cipher text");
            }
            Cipher cipher = Cipher.getInstance(TRANSFORMATION);
            cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(responseKey, "AES"),
                    new IvParameterSpec(in, 0, IV_LENGTH));
            // Bad padding here usually means the body was made with another key; it is reported as
            // an IOException.
            return new String(cipher.doFinal(in, IV_LENGTH, in.length - IV_LENGTH), UTF_8);
        } catch (GeneralSecurityException | IllegalArgumentException e) {
            throw new IOException("response could not be decrypted", e);
        }
    }

    /**
     * 签名: HMAC-SHA256 of params followed by route, keyed with key, in lower-case hex.
     */
    public static String sign(String params, String route, String key) {
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(key.getBytes(UTF_8), "HmacSHA256"));
            // params and route are joined with no separator, so ("a=1", "x") signs "a=1x".
            byte[] digest = mac.doFinal((params + route).getBytes(UTF_8));
            StringBuilder sb = new StringBuilder(digest.length * 2);
            for (byte b : digest) {
                // Each byte gives two hex digits, high nibble first, and & 0xF masks the sign of
                // negative bytes: (byte) -1 gives "ff". SHA-256 gives 64 characters.
                sb.append(Character.forDigit((b >> 4) & 0xF, 16)).append(Character.forDigit(b & 0xF, 16));
            }
            return sb.toString();
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * 路径转码: the route is the path without its query, URL-encoded so that it can travel in a
     * header. "lqqx/version?x=1" gives "lqqx%2Fversion".
     */
    public static String encodeRoute(String route) {
        // null and "" both give "".
        if (TextUtils.isEmpty(route)) {
            return "";
        }
        try {
            return URLEncoder.encode(removeQuery(route), "UTF-8");
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }

    // 去掉 url 的查询串
    public static String removeQuery(String url) {
        int index = url.indexOf('?');
        // Everything from the first '?' on is dropped; a URL without one is returned whole.
        return index < 0 ? url : url.substring(0, index);
    }

    // AES-128 key: the first 16 bytes of the secret's SHA-256
    private static byte[] deriveKey(String key) throws GeneralSecurityException {
        // A secret of any length works; the 32-byte digest is cut to 16 bytes for AES-128.
        byte[] hash = MessageDigest.getInstance("SHA-256").digest(key.getBytes(UTF_8));
        byte[] aesKey = new byte[16];
        System.arraycopy(hash, 0, aesKey, 0, aesKey.length);
        return aesKey;
    }
}
