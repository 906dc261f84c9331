package com.quabevo.h5sdk.helper.util;

import java.util.Random;

import com.evvera.common.utils.misc.CryptoUtils;

public final class SignatureUtils {

    /**
     * Generates a random 16-digit numeric id.
     *
     * @return A numeric id.
     */
    public static String generateNumericId() {
        Random random = new Random();
        boolean flag = true;
        String order_No = null;
        while (flag) {
            // Each draw is 0 to 99999998. rand1 fills the high eight digits and rand2 the low
            // eight.
            int rand1 = random.nextInt(99999999);
            int rand2 = random.nextInt(99999999);
            long number = rand1 * 100000000L + rand2;
            // Only an eight-digit rand1 passes, so the id always has 16 digits, e.g. 12345678 and
            // 42 give 1234567800000042. Otherwise it draws again.
            if (number > 1000000000000000L &&
                    number < 9999999999999999L) {
                flag = false;
                order_No = String.valueOf(number);
            }
        }
        return order_No;
    }

    /**
     * Signs the three values, each joined with the salt.
     *
     * @return the signature, or null when signing fails
     */
    public static String signParams(String literal, String timestamp,
                                    String urlString) {
        String result = null;
        String salt = "SIGN_SALT_PLACEHOLDER";
        try {
            String wrapped = salt + urlString + salt;
            // This concatenation order fixes the signed text, and reordering it changes every
            // signature. Any exception yields null.
            result = CryptoUtils.md5Hex(wrapped + timestamp + wrapped + literal + wrapped);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }
}
