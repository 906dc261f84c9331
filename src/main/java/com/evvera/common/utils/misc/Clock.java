package com.evvera.common.utils.misc;

/**
 * 时间戳工具
 */

public final class Clock {

    // 当前时间的毫秒数，以字符串返回（请求耗时的起止时间）
    public static String now() {
        return String.valueOf(System.currentTimeMillis());
    }

    // 当前时间的秒数（请求签名的 timestamp）
    public static long nowSeconds() {
        // Integer division truncates, e.g. 12999 ms gives 12 s.
        return System.currentTimeMillis() / 1000;
    }
}
