// Stand-in for the uCrop library's crop screen, which no registry serves. It shows nothing: it
// crops the input image around its centre to the asked aspect ratio, scales it down to the
// largest size, writes it to the output Uri and finishes with RESULT_OK (or RESULT_CANCELED and
// the error).
package com.yalantis.ucrop;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class UCropActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent in = getIntent();
        Uri output = in.getParcelableExtra(UCrop.EXTRA_OUTPUT);
        float[] aspect = in.getFloatArrayExtra(UCrop.Options.EXTRA_ASPECT);
        int[] max = in.getIntArrayExtra(UCrop.Options.EXTRA_MAX_SIZE);
        Intent result = new Intent();
        try {
            crop(this, (Uri) in.getParcelableExtra(UCrop.EXTRA_INPUT), output, aspect[0], aspect[1], max[0], max[1],
                    Bitmap.CompressFormat.valueOf(in.getStringExtra(UCrop.Options.EXTRA_FORMAT)));
            result.putExtra(UCrop.EXTRA_OUTPUT, output);
            setResult(RESULT_OK, result);
        } catch (IOException | RuntimeException e) {
            result.putExtra(UCrop.EXTRA_ERROR, e);
            // uCrop reports an error with UCrop.RESULT_ERROR, not RESULT_CANCELED; here only the
            // error extra tells it from a cancel.
            setResult(RESULT_CANCELED, result);
        }
        finish();
    }

    /**
     * The crop itself.
     */
    private static void crop(Context context, Uri input, Uri output, float aspectX, float aspectY,
                            int maxWidth, int maxHeight, Bitmap.CompressFormat format) throws IOException {
        Bitmap source;
        try (InputStream stream = context.getContentResolver().openInputStream(input)) {
            source = BitmapFactory.decodeStream(stream);
        }
        if (source == null) {
            throw new IOException("not an image: " + input);
        }
        int width = source.getWidth();
        int height = source.getHeight();
        if (aspectX > 0 && aspectY > 0) {
            if (width * aspectY > height * aspectX) {
                width = Math.round(height * aspectX / aspectY);
            } else {
                height = Math.round(width * aspectY / aspectX);
            }
        }
        Bitmap cropped = Bitmap.createBitmap(source, (source.getWidth() - width) / 2, (source.getHeight() - height) / 2, width, height);
        float scale = 1f;
        if (maxWidth > 0 && width > maxWidth) {
            scale = Math.min(scale, maxWidth / (float) width);
        }
        if (maxHeight > 0 && height > maxHeight) {
            scale = Math.min(scale, maxHeight / (float) height);
        }
        if (scale < 1f) {
            cropped = Bitmap.createScaledBitmap(cropped, Math.max(1, Math.round(width * scale)), Math.max(1, Math.round(height * scale)), true);
        }
        // A file Uri is written as a plain file, the way ContentResolver reads one.
        try (OutputStream out = "file".equals(output.getScheme()) ? new FileOutputStream(output.getPath())
                : context.getContentResolver().openOutputStream(output)) {
            // Quality is fixed at 100; uCrop's is settable and defaults to 90.
            if (out == null || !cropped.compress(format, 100, out)) {
                throw new IOException("cannot write " + output);
            }
        }
    }
}
