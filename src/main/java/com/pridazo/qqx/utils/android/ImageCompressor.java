package com.pridazo.qqx.utils.android;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.FileProvider;
import android.view.View;

import com.pridazo.qqx.error.PermissionException;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Shrinks a picture for upload.
 */
public final class ImageCompressor {
    /**
     * Longest side allowed after decoding, in pixels.
     */
    private static final int MAX_SIDE = 1280;
    /**
     * JPEG quality on the 0 to 100 scale.
     */
    private static final int QUALITY = 80;

    /**
     * Decodes the picture at uri, scaled down by powers of two until no side exceeds 1280 px, and
     * writes it as JPEG to the cache directory. Returns the file's path, or null when the picture
     * cannot be read or written.
     */
    public static String compressToFile(Context context, Uri uri) {
        // The first pass reads only the size, so no pixel memory is taken for a large picture.
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        if (!decode(context, uri, bounds) || bounds.outWidth <= 0 || bounds.outHeight <= 0) {
            return null;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = 1;
        // Only powers of two are used. For 4000x3000, 4000/2 = 2000 is still too big and 4000/4 =
        // 1000 fits, so the sample size is 4 and the result is about 1000x750. Integer division
        // stops a 2560 px side at 2.
        while (Math.max(bounds.outWidth, bounds.outHeight) / options.inSampleSize > MAX_SIDE) {
            options.inSampleSize *= 2;
        }
        Bitmap bitmap;
        // The uri is opened again because the bounds pass used up the first stream.
        try (InputStream in = context.getContentResolver().openInputStream(uri)) {
            bitmap = in == null ? null : BitmapFactory.decodeStream(in, null, options);
        } catch (IOException e) {
            return null;
        }
        if (bitmap == null) {
            return null;
        }
        // A time-stamped name keeps successive results apart. The files stay in the cache
        // directory.
        File file = new File(context.getCacheDir(), "compressed_" + System.currentTimeMillis() + ".jpg");
        try (OutputStream out = new FileOutputStream(file)) {
            if (!bitmap.compress(Bitmap.CompressFormat.JPEG, QUALITY, out)) {
                return null;
            }
        } catch (IOException e) {
            return null;
        } finally {
            // The bitmap is recycled on every path; only the file is returned.
            bitmap.recycle();
        }
        return file.getAbsolutePath();
    }

    /**
     * True only means the stream opened. A failed decode shows up as non-positive sizes, which the
     * caller checks.
     */
    private static boolean decode(Context context, Uri uri, BitmapFactory.Options options) {
        try (InputStream in = context.getContentResolver().openInputStream(uri)) {
            if (in == null) {
                return false;
            }
            BitmapFactory.decodeStream(in, null, options);
            return true;
        } catch (IOException e) {
            return false;
        }
    }

    /**
     * The same shrinking for picture bytes (an ID card scan): JPEG of at most 1280 px a side. Bytes
     * that do not decode are returned as they are.
     */
    public static byte[] compress(byte[] picture) {
        // null passes through as null.
        if (picture == null) {
            return null;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        // This is a bounds-only decode. Bytes that are not a picture leave both sizes
        // non-positive.
        BitmapFactory.decodeByteArray(picture, 0, picture.length, options);
        if (options.outWidth <= 0 || options.outHeight <= 0) {
            return picture;
        }
        int sampleSize = 1;
        while (Math.max(options.outWidth, options.outHeight) / sampleSize > MAX_SIDE) {
            sampleSize *= 2;
        }
        // New options are needed because the first set still carries inJustDecodeBounds.
        options = new BitmapFactory.Options();
        options.inSampleSize = sampleSize;
        Bitmap bitmap = BitmapFactory.decodeByteArray(picture, 0, picture.length, options);
        if (bitmap == null) {
            return picture;
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, QUALITY, out);
        bitmap.recycle();
        // The result is always JPEG, whatever format the input bytes had.
        return out.toByteArray();
    }

    /**
     * A camera intent that writes the photo to the cache file "images/capture.jpg", shared through
     * the app's FileProvider; getGalleryUri reads it back.
     */
    public static Intent createCaptureIntent(Context context) {
        File file = imageFile(context, CAPTURE_FILE);
        // An earlier photo is dropped, so only this capture can be read back.
        file.delete();
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // The camera app writes through a content URI with a write grant, because it cannot reach
        // this app's cache directory by path.
        intent.putExtra(MediaStore.EXTRA_OUTPUT, shareUri(context, file));
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        return intent;
    }

    /**
     * A gallery intent for one picture; getSelectedUri reads its answer.
     */
    public static Intent createPickIntent() {
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        intent.setType("image/*");
        return intent;
    }

    /**
     * The photo the camera took, or null when there is none.
     */
    public static Uri getGalleryUri(Context context, Intent data) throws PermissionException {
        File file = imageFile(context, CAPTURE_FILE);
        // An empty or missing file means the camera wrote nothing, so the intent's data is tried
        // instead.
        if (file.isFile() && file.length() > 0) {
            return shareUri(context, file);
        }
        return getSelectedUri(context, data);
    }

    /**
     * The picture the gallery answered with, or null. A plain file outside the app can only be
     * read with the storage permission, which is asked for through PermissionException.
     */
    public static Uri getSelectedUri(Context context, Intent data) throws PermissionException {
        Uri uri = data != null ? data.getData() : null;
        // Only file: URIs are checked for the permission; any other scheme is returned as it is.
        if (uri != null && "file".equals(uri.getScheme())
                && ContextCompat.checkSelfPermission(context, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            throw new PermissionException(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE});
        }
        return uri;
    }

    /**
     * The system crop screen for a square picture of at most 180 px, written to the cache file
     * "images/crop.jpg"; getZoomUri reads it back.
     */
    public static Intent createCropIntent(Context context, Uri source) {
        File file = imageFile(context, CROP_FILE);
        file.delete();
        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.setDataAndType(source, "image/*");
        intent.putExtra("crop", "true");
        intent.putExtra("aspectX", 1);
        intent.putExtra("aspectY", 1);
        // Output is 180x180 px, matching the 1:1 aspect given above.
        intent.putExtra("outputX", 180);
        intent.putExtra("outputY", 180);
        // With return-data set to false, the result goes to the output file and not back in the
        // intent.
        intent.putExtra("return-data", false);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, shareUri(context, file));
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        return intent;
    }

    /**
     * The cropped picture; without the crop file, the picture the crop screen answered with.
     */
    public static Uri getZoomUri(Context context, Intent data) throws PermissionException {
        File file = imageFile(context, CROP_FILE);
        if (file.isFile() && file.length() > 0) {
            // The file is inside this app, so it is read by its path without a FileProvider URI.
            return Uri.fromFile(file);
        }
        return getSelectedUri(context, data);
    }

    /**
     * Writes the bitmap as PNG under the public pictures folder and tells the media scanner.
     * False when there is no bitmap or the file cannot be written.
     */
    public static boolean saveBitmap(Context context, Bitmap bitmap, String fileName) {
        if (bitmap == null) {
            return false;
        }
        // The public pictures folder is visible to other apps and outlives the app.
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        if (!dir.isDirectory() && !dir.mkdirs()) {
            return false;
        }
        File file = new File(dir, fileName);
        // An existing file with the same name is overwritten.
        try (OutputStream out = new FileOutputStream(file)) {
            if (!bitmap.compress(Bitmap.CompressFormat.PNG, 100, out)) {
                return false;
            }
        } catch (IOException e) {
            return false;
        }
        // The scanner broadcast makes the new file appear in gallery apps.
        context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)));
        return true;
    }

    /**
     * Draws the whole view, also the part scrolled away, into a picture and saves it to the album.
     */
    public static boolean saveToAlbum(Context context, View view) {
        // A view that has not been laid out has size 0 and is refused.
        if (view == null || view.getWidth() <= 0 || view.getHeight() <= 0) {
            return false;
        }
        // ARGB_8888 takes 4 bytes per pixel, so 1080x5000 needs about 21.6 MB.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        boolean saved = saveBitmap(context, bitmap, "trip_" + System.currentTimeMillis() + ".png");
        // The bitmap is recycled whatever the save result.
        bitmap.recycle();
        return saved;
    }

    private static final String CAPTURE_FILE = "capture.jpg";
    private static final String CROP_FILE = "crop.jpg";

    private static File imageFile(Context context, String name) {
        // FileProvider.getUriForFile throws IllegalArgumentException unless the provider's paths
        // cover cache/images.
        File dir = new File(context.getCacheDir(), "images");
        if (!dir.isDirectory()) {
            dir.mkdirs();
        }
        return new File(dir, name);
    }

    private static Uri shareUri(Context context, File file) {
        // The authority is the package name plus ".FileProvider" and has to match the provider's
        // manifest entry.
        return FileProvider.getUriForFile(context, context.getPackageName() + ".FileProvider", file);
    }
}
