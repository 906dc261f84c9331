package com.evvera.common.utils.misc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.util.Base64;

import java.io.File;
import java.io.FileOutputStream;
import java.security.KeyPair;
import java.security.KeyPairGenerator;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CryptoUtilsTest {

    @Test
    public void rsaEncryptsLongTextInBlocksThatThePrivateKeyDecrypts() throws Exception {
        KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
        // The 30 entries of 9 or 10 chars make 290 bytes, more than one 128-byte block of a
        // 1024-bit key, so encryption has to split them.
        generator.initialize(1024);
        KeyPair pair = generator.generateKeyPair();
        // Public keys are written inline with "\r" breaks, as the SDK's interceptors hold them.
        String pub = Base64.encodeToString(pair.getPublic().getEncoded(), Base64.NO_WRAP)
                .replaceAll("(.{64})", "$1\r");
        // The private key stays on one line as PKCS#8, the form getEncoded gives.
        String priv = Base64.encodeToString(pair.getPrivate().getEncoded(), Base64.NO_WRAP);
        StringBuilder text = new StringBuilder();
        for (int i = 0; i < 30; i++) {
            text.append("{\"k\":\"").append(i).append("\"}");
        }

        String cipher = CryptoUtils.rsaEncryptToBase64(text.toString(), pub);

        // rsaDecrypt reads the URL-safe alphabet.
        String urlSafe = cipher.replace('+', '-').replace('/', '_');
        assertEquals(text.toString(), CryptoUtils.rsaDecrypt(urlSafe, priv));
    }

    @Test
    public void aesCipherOpensWithTheSameKeyAndABadKeyGivesEmpty() throws Exception {
        // 16 ASCII chars give a 16-byte key, a valid AES-128 length.
        String apiId = "1234567890123456";
        String cipher = CryptoUtils.encryptAes("{\"amount\":\"100\"}", apiId);

        // Plain ECB/PKCS5 with no IV opens the text, so encryptAes uses that mode with the apiId
        // bytes as the key.
        Cipher aes = Cipher.getInstance("AES/ECB/PKCS5Padding");
        aes.init(Cipher.DECRYPT_MODE, new SecretKeySpec(apiId.getBytes("UTF-8"), "AES"));
        byte[] plain = aes.doFinal(Base64.decode(cipher, Base64.NO_WRAP));
        assertEquals("{\"amount\":\"100\"}", new String(plain, "UTF-8"));
        // A 5-byte key is not a valid AES length, and the failure comes back as an empty string
        // rather than an exception.
        assertEquals("", CryptoUtils.encryptAes("x", "short"));
    }

    @Test
    public void md5HexOfTextAndFileAgreeAndEmptyTextHasNone() throws Exception {
        File file = File.createTempFile("md5", ".txt");
        FileOutputStream out = new FileOutputStream(file);
        out.write("abc".getBytes("UTF-8"));
        out.close();

        // The hex is upper case and 32 chars long.
        assertEquals("900150983CD24FB0D6963F7D28E17F72", CryptoUtils.md5Hex("abc"));
        assertEquals(CryptoUtils.md5Hex("abc"), CryptoUtils.md5Hex(file));
        // Empty text gives null, not the hash of zero bytes.
        assertNull(CryptoUtils.md5Hex(""));
        file.delete();
    }
}
