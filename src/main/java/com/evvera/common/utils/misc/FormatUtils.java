/*
 * Formatting helpers, where formatIp turns a packed IPv4 int, lowest byte first, into dotted text.
 */
package com.evvera.common.utils.misc;

import android.annotation.SuppressLint;

import java.text.DecimalFormat;

/**
 * 格式化工具
 */

public final class FormatUtils {

    private static final DecimalFormat MONEY_FORMAT = new DecimalFormat("#,###,##0.00");
    private static final DecimalFormat DECIMAL_FORMAT = new DecimalFormat("#0.00");
    private static final DecimalFormat INTEGER_FORMAT = new DecimalFormat("#,###,##0");

    // 将整型IP（低字节在前）转换为点分十进制字符串
    @SuppressLint("DefaultLocale")
    public static String formatIp(int ip) {
        // Bytes are taken from high to low and printed in reverse, with & 0xff removing the byte
        // sign, so 0x0100A8C0 becomes 192.168.0.1.
        byte[] ips = new byte[]{
                (byte) (ip >>> 24 & 0xff),
                (byte) (ip >>> 16 & 0xff),
                (byte) (ip >>> 8 & 0xff),
                (byte) (ip & 0xff)};
        return String.format("%1$d.%2$d.%3$d.%4$d",
                ips[3] & 0xff,
                ips[2] & 0xff,
                ips[1] & 0xff,
                ips[0] & 0xff);
    }


}
