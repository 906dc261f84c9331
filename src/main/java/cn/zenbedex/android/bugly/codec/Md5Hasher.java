package cn.zenbedex.android.bugly.codec;

import cn.zenbedex.android.shell.support.ObfuscatedStringResolver;

import java.io.UnsupportedEncodingException;
import java.math.BigInteger;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class Md5Hasher {
    public static String md5(String str) {
        ObfuscatedStringResolver.decode("", "", "");
        String md5str;
        try {
            MessageDigest md5 = MessageDigest.getInstance(ObfuscatedStringResolver.decode("", "", ""));
            md5.reset();
            md5.update(str.getBytes(ObfuscatedStringResolver.decode("", "", "")));
            md5str = new BigInteger(1, md5.digest()).toString(16);
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
            md5str = ObfuscatedStringResolver.decode("", "", "");
        } catch (UnsupportedEncodingException e2) {
            e2.printStackTrace();
            md5str = ObfuscatedStringResolver.decode("", "", "");
        }
        return padLeadingZeros(md5str);
    }

    public static String md5Short(String str) {
        return md5(str).substring(8, 24);
    }

    private static String padLeadingZeros(String md5) {
        String morePlaces = md5;
        while (morePlaces.length() != 32) {
            morePlaces = ObfuscatedStringResolver.decode("", "", "") + morePlaces;
        }
        return morePlaces;
    }
}
