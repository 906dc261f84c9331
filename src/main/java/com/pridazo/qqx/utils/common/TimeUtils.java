package com.pridazo.qqx.utils.common;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Times of trip events, written as "yyyy-MM-dd HH:mm" as the time picker hands them back.
 */
public final class TimeUtils {

    private static final String FORMAT = "yyyy-MM-dd HH:mm";

    /** Now, in the events' format. */
    public static String getCurrentTime() {
        return new SimpleDateFormat(FORMAT, Locale.US).format(new Date());
    }

    /**
     * Whether the end is not before the start. Two equal times pass; a text that is no time of this
     * format fails.
     */
    public static boolean isValidTimeRange(String start, String end) {
        SimpleDateFormat format = new SimpleDateFormat(FORMAT, Locale.US);
        try {
            return !format.parse(end).before(format.parse(start));
        } catch (ParseException e) {
            return false;
        }
    }
}
