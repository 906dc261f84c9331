package com.pridazo.qqx.utils.common;

import android.text.TextUtils;

/**
 * Hides most of a name or card number behind '*', keeping enough to recognise it: "张三" gives
 * "张*", "李小明" gives "李*明", and "110101199001011234" gives "1101**********1234".
 */
public final class TextMasker {

    public static String mask(String text) {
        if (TextUtils.isEmpty(text)) {
            return text;
        }
        int length = text.length();
        if (length == 1) {
            return "*";
        }
        if (length == 2) {
            return text.charAt(0) + "*";
        }
        int kept = length > 8 ? 4 : 1;
        StringBuilder masked = new StringBuilder(text.substring(0, kept));
        for (int i = kept; i < length - kept; i++) {
            masked.append('*');
        }
        return masked.append(text.substring(length - kept)).toString();
    }
}
