/*
 * Offers a gallery pick intent and reads back the picked Uri, refusing a file Uri when the storage
 * read permission is missing. The rest turns a bitmap or encoded image bytes into JPEG data. The
 * compressing methods share one loop: encode at quality 100, then, while the output is above
 * MAX_COMPRESS kilobytes, re-encode starting at QUALITY_DEFAULT and ten lower each time. The
 * Base64 variants encode that final JPEG as text, and bytesToBase64 skips the loop entirely.
 */
package com.quabevo.h5sdk.helper.util;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.provider.MediaStore;
import android.support.v4.app.ActivityCompat;
import android.util.Base64;
import android.util.Log;

import com.quabevo.h5sdk.base.exception.ValidationException;

import java.io.ByteArrayOutputStream;

public final class ImageUtils {
    /**
     * Quality of the first re-encode once the quality-100 pass is too large; it is not used at all
     * when that first pass already fits.
     */
    public static final int QUALITY_DEFAULT = 80;
    /**
     * Ceiling in whole kilobytes after integer division by 1024, so the loop ends once the output
     * is at most 1,049,599 bytes (1,049,600 / 1024 is 1025).
     */
    public static final int MAX_COMPRESS = 1024;
    private static final Bitmap.Config defaultBitmapConfig
            = Bitmap.Config.ARGB_8888;

    //创建选取图片的意图
    public static Intent createPickImageIntent() {
        return new Intent(
                Intent.ACTION_PICK,
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
    }

    /**
     * 接收选取图片结束后的意图数据
     *
     * @param context Calling context
     * @param data    The intent data returned after picking an image
     * @return the picked image Uri, or null when there is none
     * @throws ValidationException when a file Uri is returned without the storage read permission
     */
    public static Uri getPickedImageUri(Context context, Intent data)
            throws ValidationException {
        Uri resultUri = null;
        // With no intent or no data Uri this returns null before any permission check.
        if (data == null || data.getData() == null) {
            return null;
        }
        // Only file-scheme Uris are checked against the runtime read permission; other schemes
        // pass straight through. The thrown exception lists the missing permission in errors.
        if ("file".equals(data.getData().getScheme()) &&
                ActivityCompat.checkSelfPermission(context,
                        Manifest.permission.READ_EXTERNAL_STORAGE)
                        != PackageManager.PERMISSION_GRANTED) {
            ValidationException exception = new ValidationException();
            exception.errors = new String[]{Manifest.permission.READ_EXTERNAL_STORAGE};
            throw exception;
        }
//         返回图片
        Log.i("----sdk", "返回图片");
        resultUri = data.getData();
        return resultUri;
    }

    /**
     * The bitmap must be non-null; unlike the byte-array variants there is no empty-input check.
     */
    public static byte[] compressBitmapToJpeg(Bitmap bitmap) {
        int quality = QUALITY_DEFAULT;
        byte[] resutlts = null;
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        // First pass at quality 100; the next attempt uses 80, not 90.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos);
        // Example: a first pass of 2,000,000 bytes is 1953 KB, so the loop re-encodes at 80; if
        // that gives 900,000 bytes (878 KB) the loop stops and those bytes are returned.
        while (baos.toByteArray().length / 1024 > MAX_COMPRESS) {
            baos.reset();// 重置baos即清空baos
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, baos);
            // The decrement runs after each encode, so once the loop ends quality is already one
            // step below the value last used.
            quality -= 10;// 每次都减少10
        }
        resutlts = baos.toByteArray();
        return resutlts;
    }

    //图片字节数组压缩
    public static byte[] compressBytesToJpeg(byte[] pic_file) {
        int quality = QUALITY_DEFAULT;
        byte[] result = null;
        // An empty array returns null without decoding, and so do bytes that are no picture.
        if (pic_file.length != 0) {
            Bitmap bitmap = BitmapFactory.decodeByteArray(pic_file, 0, pic_file.length);
            if (bitmap == null) return null;
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            // Same quality-100 pass and shrink loop as compressBitmapToJpeg, applied to the
            // decoded bitmap.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos);
            while (baos.toByteArray().length / 1024 > MAX_COMPRESS) {
                baos.reset();// 重置baos即清空baos
                bitmap.compress(Bitmap.CompressFormat.JPEG, quality, baos);
                quality -= 10;// 每次都减少10
            }
            result = baos.toByteArray();
        }
        return result;
    }

    //图片压缩后转化为base64字符串;//base64编码
    public static String bitmapToCompressedBase64(Bitmap bitmap) {
        int quality = QUALITY_DEFAULT;
        String string = null;
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        // Same shrink loop as compressBitmapToJpeg; only the final bytes are encoded.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos);
        while (baos.toByteArray().length / 1024 > MAX_COMPRESS) {
            baos.reset();// 重置baos即清空baos
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, baos);
            quality -= 10;// 每次都减少10
        }
        //Base64.DEFAULT：编码结果带换行
        byte[] b = baos.toByteArray();
        // Encodes the compressed JPEG bytes, not the bitmap's pixels.
        string = Base64.encodeToString(b, Base64.DEFAULT);
        return string;
    }

    /**
     * Works like compressBytesToJpeg but returns Base64 text; empty input or bytes that do not
     * decode give null.
     */
    public static String bytesToCompressedBase64(byte[] pic_file) {
        int quality = QUALITY_DEFAULT;
        String string = null;
        if (pic_file.length != 0) {
            Bitmap bitmap = BitmapFactory.decodeByteArray(pic_file, 0, pic_file.length);
            if (bitmap == null) return null;
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos);
            while (baos.toByteArray().length / 1024 > MAX_COMPRESS) {
                baos.reset();// 重置baos即清空baos
                bitmap.compress(Bitmap.CompressFormat.JPEG, quality, baos);
                quality -= 10;// 每次都减少10
            }
            //Base64.DEFAULT：编码结果带换行
            byte[] b = baos.toByteArray();
            string = Base64.encodeToString(b, Base64.DEFAULT);
        }
        return string;
    }

    /**
     * Decodes and re-encodes once at quality 100 with no size ceiling, so a large image is not
     * shrunk; empty or undecodable input gives null.
     */
    public static String bytesToBase64(byte[] pic_file) {
        String string = null;
        if (pic_file.length != 0) {
            Bitmap bitmap = BitmapFactory.decodeByteArray(pic_file, 0, pic_file.length);
            if (bitmap == null) return null;
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos);
            //Base64.DEFAULT：编码结果带换行
            byte[] b = baos.toByteArray();
            string = Base64.encodeToString(b, Base64.DEFAULT);
        }
        return string;
    }

}
