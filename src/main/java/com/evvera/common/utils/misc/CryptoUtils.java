/*
 * Hashing and encryption helpers: MD5 hex digests of strings, byte arrays and files, AES
 * encryption of strings to Base64, and RSA public-key encryption and private-key decryption with
 * PKCS#1 padding. The public methods lean on three private workers: digest for in-memory data,
 * md5File for streamed files, and symmetricEncrypt for the AES path. The RSA methods split input
 * into fixed-size blocks because each doFinal call handles one block. rsaDecrypt expects the
 * URL-safe Base64 alphabet that rsaEncryptToUrlSafeBase64 produces. Most methods catch their
 * errors and return null or an empty string, while rsaEncrypt declares and propagates its
 * exceptions.
 */
package com.evvera.common.utils.misc;

import android.util.Base64;
import android.util.Log;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.security.DigestInputStream;
import java.security.KeyFactory;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.spec.PKCS8EncodedKeySpec;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * 加密工具
 */

public final class CryptoUtils {
    // DES加密模式：电子密码本(ECB)、密码分组链接(CBC)、计算器模式(CTR)和密码反馈(CFB)(NoPadding表示不填充)
    @SuppressWarnings({"WeakerAccess", "unused"})
    public static String DES_TRANSFORMATION = "DES/ECB/NoPadding";
    // TripleDES 加密模式：电子密码本(ECB)、密码分组链接(CBC)、计算器模式(CTR)和密码反馈(CFB)(NoPadding表示不填充)
    @SuppressWarnings({"WeakerAccess", "unused"})
    public static String DESEDE_TRANSFORMATION = "DESede/ECB/NoPadding";
    // AES加密模式：电子密码本(ECB)、密码分组链接(CBC)、计算器模式(CTR)和密码反馈(CFB)
    public static String AES_TRANSFORMATION = "AES/ECB/PKCS5Padding";

    public static String md5Hex(String dataStr) {
        // Uses the platform default charset, so the same text can hash differently where that
        // charset differs; the AES and RSA methods use UTF-8 instead.
        return md5Hex(dataStr.getBytes());
    }

    public static String md5Hex(byte[] data) {
        // digest returns null for null or empty input, and that null is handed to
        // HexUtils.bytesToHex as is.
        return HexUtils.bytesToHex(digest(data, "MD5"));
    }

    public static String md5Hex(File file) {
        return HexUtils.bytesToHex(md5File(file));
    }

    @SuppressWarnings("ConstantConditions")
    private static byte[] md5File(File file) {
        // Stays null when file is null or hashing fails, so callers get null rather than an
        // exception.
        byte[] md5bytes = null;
        if (file != null) {
            FileInputStream in = null;
            try {
                in = new FileInputStream(file);
                MessageDigest md = MessageDigest.getInstance("MD5");
                // DigestInputStream feeds every byte it reads into md, so the loop below only has
                // to drain the stream; the buffer contents themselves are discarded.
                DigestInputStream input = new DigestInputStream(in, md);

                byte[] buffer = new byte[256 * 1024];
                // read returns -1 at end of file and, with a non-empty buffer, never returns 0
                // before that, so the loop ends exactly when the file is consumed.
                while (input.read(buffer) > 0) {
                }
                md5bytes = input.getMessageDigest().digest();
            } catch (NoSuchAlgorithmException | IOException e) {
                e.printStackTrace();
            } finally {
                // Runs on success and failure alike, so the file handle is released even when
                // reading throws.
                CloseUtils.closeQuietly(in);
            }
        }
        return md5bytes;
    }

    @SuppressWarnings("SameParameterValue")
    private static byte[] digest(byte[] data, final String mdName) {
        byte[] bytes = null;
        // Empty data is treated like null: the result is null, not the digest of zero bytes.
        if (data != null && data.length > 0) {
            try {
                MessageDigest md = MessageDigest.getInstance(mdName);
                md.update(data);
                bytes = md.digest();
            } catch (NoSuchAlgorithmException e) {
                e.printStackTrace();
            }
        }
        return bytes;
    }

    // ================================================================================ 对称加密

    /**
     * 密钥、工作模式、填充方式均应由双方约定
     *
     * @param plainBytes     明文字节
     * @param password       密钥
     * @param algorithm      密钥算法
     * @param transformation 算法/工作模式/填充方式
     * @return 密文
     */
    private static byte[] symmetricEncrypt(byte[] plainBytes, byte[] password, String algorithm, String transformation) {
        byte[] cipherText = null;
        // A null or empty plaintext or key skips encryption and yields null.
        if (plainBytes != null && plainBytes.length != 0 && password != null && password.length != 0) {
            try {
                // The key bytes are used directly; for AES, init rejects lengths other than 16, 24
                // or 32 bytes, and the catch turns that into a null result.
                SecretKeySpec secretKey = new SecretKeySpec(password, algorithm);
                // 创建密码器（transformation示例 "DES/ECB/NoPadding"、"AES/ECB/PKCS5Padding"、"DESede/CBC/PKCS5Padding"）
                Cipher cipher = Cipher.getInstance(transformation);
                cipher.init(Cipher.ENCRYPT_MODE, secretKey);
                // 加密
                cipherText = cipher.doFinal(plainBytes);
            } catch (Throwable e) {
                // Catching Throwable turns every cipher failure, including an unknown
                // transformation or a bad key size, into a null result.
                e.printStackTrace();
            }
        }
        return cipherText;
    }

    // 字符串使用AES加密
    public static String encryptAes(String content, String password) {
        String result = "";
        try {
            // With PKCS5Padding, a 5-byte string encrypts to one 16-byte block, and a 16-byte
            // string to two blocks, because a full block of padding is added.
            byte[] encryptByte = symmetricEncrypt(content.getBytes("UTF-8"), password.getBytes("UTF-8"), "AES", AES_TRANSFORMATION);
            // If encryption produced null, this call fails and the catch leaves result as the
            // empty string.
            result = Base64.encodeToString(encryptByte, Base64.NO_WRAP);
        } catch (Exception e) {
            Log.e("加密字符串时遇到异常", e.toString());
        }
        return result;
    }

    // ================================================================================ 非对称加密

    /**
     * rsa 公钥加密
     * 由于RSA加密原文长度限制，当内容太长时，需要分段加密
     *
     * @param data 待加密数据
     */
    public static byte[] rsaEncrypt(final byte[] data, final String publicKey) throws Exception {
        // publicKey is the Base64 text of an X.509 SubjectPublicKeyInfo encoding, as
        // X509EncodedKeySpec expects.
        final byte[] publicBytes = Base64.decode(publicKey, Base64.DEFAULT);
        final X509EncodedKeySpec keySpec = new X509EncodedKeySpec(publicBytes);
        final KeyFactory keyFactory = KeyFactory.getInstance("RSA");
        final PublicKey pubKey = keyFactory.generatePublic(keySpec);
        final Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
        cipher.init(Cipher.ENCRYPT_MODE, pubKey);
        // 每段最多加密117个字节
        int adjustableLength = 117;
        // A null data throws here, while empty data skips the loop and returns an empty array.
        final int length = data.length;
        int offSet = 0;
        byte[] cache;//每个循环缓存的分段数据
        final ByteArrayOutputStream out = new ByteArrayOutputStream();
        while ((length - offSet) > 0) {//循环分段加密
            // Example: 250 bytes are encrypted as chunks of 117, 117 and 16 bytes, each producing
            // its own cipher block appended to out.
            if (length - offSet > adjustableLength) {
                cache = cipher.doFinal(data, offSet, adjustableLength);
            } else {
                cache = cipher.doFinal(data, offSet, length - offSet);
            }
            out.write(cache, 0, cache.length);
            // After the short final chunk this overshoots length, which ends the loop.
            offSet = offSet + adjustableLength;
        }
        byte[] encrypted = out.toByteArray();
        out.close();
        return encrypted;
    }

    public static String rsaEncryptToBase64(String content, String publicKey) {
        String result = "";
        try {
            byte[] encryptByte = CryptoUtils.rsaEncrypt(content.getBytes("UTF-8"), publicKey);
            // NO_WRAP keeps the result on one line using the standard Base64 alphabet.
            result = Base64.encodeToString(encryptByte, Base64.NO_WRAP);
        } catch (Exception e) {
            Log.e("加密字符串时遇到异常", e.toString());
        }
        return result;
    }

    public static String rsaEncryptToUrlSafeBase64(String content, String publicKey) {
        String result = "";
        try {
            byte[] encryptByte = CryptoUtils.rsaEncrypt(content.getBytes("UTF-8"), publicKey);
            // URL_SAFE replaces '+' and '/' with '-' and '_', matching the alphabet rsaDecrypt
            // decodes; without NO_WRAP, Android's default line breaks stay in the output.
            result = Base64.encodeToString(encryptByte, Base64.URL_SAFE);
        } catch (Exception e) {
            Log.e("加密字符串时遇到异常", e.toString());
        }
        return result;
    }

    /**
     * rsa 私钥解密（RSA/ECB/PKCS1Padding）
     *
     * @param gecStr     待解密字符串
     * @param privateKey 私钥
     */
    public static String rsaDecrypt(String gecStr, final String privateKey) {
        String decryptStrs = "";
        try {
            // Input must use the URL-safe alphabet, as produced by rsaEncryptToUrlSafeBase64.
            byte[] gecStrs = Base64.decode(gecStr, Base64.URL_SAFE);
            // privateKey is the Base64 text of a PKCS#8 encoding.
            final byte[] privateBytes = Base64.decode(privateKey, Base64.DEFAULT);
            final PKCS8EncodedKeySpec keySpec = new PKCS8EncodedKeySpec(privateBytes);
            final KeyFactory keyFactory = KeyFactory.getInstance("RSA");
            final PrivateKey privKey = keyFactory.generatePrivate(keySpec);
            final Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            cipher.init(Cipher.DECRYPT_MODE, privKey);
            // 最大解密长度为128
            int adjustableLength = 128;
            int length = gecStrs.length;
            int offSet = 0;
            byte[] cache;//每个循环缓存的分段数据
            final ByteArrayOutputStream out = new ByteArrayOutputStream();
            while ((length - offSet) > 0) {//循环分段解密
                // Example: 256 bytes of cipher text are decrypted as two 128-byte blocks, and the
                // plaintext pieces are concatenated in order.
                if (length - offSet > adjustableLength) {
                    cache = cipher.doFinal(gecStrs, offSet, adjustableLength);
                } else {
                    cache = cipher.doFinal(gecStrs, offSet, length - offSet);
                }
                out.write(cache, 0, cache.length);
                offSet = offSet + adjustableLength;
            }
            byte[] decrypted = out.toByteArray();
            out.close();
            // Decoding only after all blocks are joined keeps a multi-byte UTF-8 character intact
            // when it straddles a block boundary.
            decryptStrs = new String(decrypted, "UTF-8");
        } catch (Exception e) {
            // Any failure, from bad Base64 to a wrong key, is logged together with the input and
            // reported as an empty string, the same value an empty plaintext would give.
            Log.e("解密字符串[" + gecStr + "]时遇到异常", e.toString());
            decryptStrs = "";
        }
        return decryptStrs;

    }

}
