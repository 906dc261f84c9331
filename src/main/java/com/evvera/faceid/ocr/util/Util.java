package com.evvera.faceid.ocr.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.ImageFormat;
import android.graphics.Rect;
import android.graphics.YuvImage;

import java.io.ByteArrayOutputStream;
import java.util.UUID;

public final class Util {

    private static final String PREFS_NAME = "faceid_util";
    private static final String KEY_UUID = "uuid";

    /**
     * The id this install asks the licence server for licences under. It is made once, at random,
     * and kept in the app's preferences, so every later call returns the same value.
     */
    public static String getUUIDString(Context context) {
        SharedPreferences prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        String uuid = prefs.getString(KEY_UUID, null);
        // Only a missing value creates a new id. apply writes to disk later but updates the
        // in-memory preferences at once, so the next call in the process sees the same id.
        if (uuid == null) {
            uuid = UUID.randomUUID().toString();
            prefs.edit().putString(KEY_UUID, uuid).apply();
        }
        return uuid;
    }

    /**
     * A camera preview frame (NV21) as a JPEG, cut to area, or whole when area is null. The
     * scanners hand their callers these bytes, which they decode with BitmapFactory.
     */
    public static byte[] nv21ToJpeg(byte[] nv21, int width, int height, Rect area) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        new YuvImage(nv21, ImageFormat.NV21, width, height, null)
            .compressToJpeg(area != null ? area : new Rect(0, 0, width, height), 90, out);
        return out.toByteArray();
    }
}
