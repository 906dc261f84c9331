package com.quabevo.h5sdk.helper.util;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.provider.MediaStore;

import com.quabevo.h5sdk.base.exception.ValidationException;

import java.io.ByteArrayOutputStream;
import java.util.Random;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * The photo picker's steps (ImagePicker's "local_photo" in IdentityAuthenticationActivity): the
 * gallery intent, the picked image's Uri, and the JPEG it is compressed to for upload.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ImageUtilsTest {

    /**
     * The picker intent and the Uri round trip, then a photo too big at quality 100 is compressed
     * to within MAX_COMPRESS kilobytes.
     */
    @Test
    public void aPickedPhotoIsCompressedToAtMost1024Kb() throws Exception {
        Intent pick = ImageUtils.createPickImageIntent();
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        assertEquals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, pick.getData());
        Uri picked = Uri.parse("content://media/external/images/media/7");
        assertEquals(picked, ImageUtils.getPickedImageUri(RuntimeEnvironment.getApplication(), new Intent().setData(picked)));

        // Gradients plus noise make the image hard to compress, and the fixed seed 7 gives the
        // same pixels on every run. A flat bitmap would already fit at quality 100 and prove
        // nothing.
        Bitmap photo = Bitmap.createBitmap(1600, 1200, Bitmap.Config.ARGB_8888);
        Random random = new Random(7);
        for (int y = 0; y < photo.getHeight(); y++) {
            for (int x = 0; x < photo.getWidth(); x++) {
                // Red rises with x (0 to 254 across 1600 pixels), blue with y (0 to 254 across
                // 1200), green is noise in 0..63, and alpha is opaque.
                photo.setPixel(x, y, 0xFF000000 | (x * 255 / 1600) << 16 | random.nextInt(64) << 8 | (y * 255 / 1200));
            }
        }
        ByteArrayOutputStream full = new ByteArrayOutputStream();
        photo.compress(Bitmap.CompressFormat.JPEG, 100, full);
        // Precondition in whole kilobytes (integer division): the quality 100 JPEG is over the
        // limit, so compression has work to do.
        assertTrue(full.size() + " bytes", full.size() / 1024 > ImageUtils.MAX_COMPRESS);

        byte[] jpeg = ImageUtils.compressBitmapToJpeg(photo);

        assertTrue(jpeg.length + " bytes", jpeg.length / 1024 <= ImageUtils.MAX_COMPRESS);
        Bitmap decoded = BitmapFactory.decodeByteArray(jpeg, 0, jpeg.length);
        // The width stays 1600: the size is met without scaling the picture down.
        assertEquals(1600, decoded.getWidth());
    }

    @Test
    public void bytesThatAreNoPictureGiveNoJpeg() {
        // Three bytes decode to no bitmap, and the result is null rather than an exception.
        assertNull(ImageUtils.compressBytesToJpeg(new byte[]{1, 2, 3}));
    }

    @Test
    public void aPickedFileNeedsTheStoragePermission() {
        try {
            ImageUtils.getPickedImageUri(RuntimeEnvironment.getApplication(),
                    new Intent().setData(Uri.parse("file:///sdcard/DCIM/id.jpg")));
            fail("a file Uri was read without the permission");
        } catch (ValidationException e) {
            // A file Uri, unlike the content Uri above, needs the storage permission. It is named
            // in the exception's errors.
            assertArrayEquals(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, e.errors);
        }
    }
}
