/*
 * Groups the integer part of numeric text with commas, and returns the input unchanged when it
 * does not parse.
 */
package com.evvera.common.utils.misc;

import java.text.DecimalFormat;

/**
 * 数字显示格式
 */

public final class NumberFormatUtils {

    /**
     * 将字符串按照小数点以前由左每3位一个逗号的规则转化为新的字符串
     *
     * @param data 待格式化的字符串<br/>
     * @return 已格式化字符串<br/>
     */
    public static String formatGroupedNumber(String data) {
        try {
            DecimalFormat format = new DecimalFormat("##,###,###");
            format.setMaximumFractionDigits(Integer.MAX_VALUE);
            format.setMinimumIntegerDigits(1);
            // Example: "1234567.891" becomes "1,234,567.891" and ".5" becomes "0.5"; a null or
            // non-numeric string is returned as is.
            return format.format(Double.parseDouble(data));
        } catch (Exception ignored) {
        }
        return data;
    }

    private static int limit = 100;
    private static int digits = 3;
}
