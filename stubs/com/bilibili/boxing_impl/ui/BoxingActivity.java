// Stand-in for bilibili boxing's picker screen, which no registry serves. It hands the picking to
// the system's image picker, copies the chosen image into the app's cache, crops it as the
// config's crop option says (through the uCrop stand-in's crop) and answers with the picked
// image in Boxing.EXTRA_RESULT. Cancelling the system picker cancels this screen.
package com.bilibili.boxing_impl.ui;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;

import com.bilibili.boxing.Boxing;
import com.bilibili.boxing.model.config.BoxingConfig;
import com.bilibili.boxing.model.config.BoxingCropOption;
import com.yalantis.ucrop.UCropActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

public class BoxingActivity extends Activity {

    private static final int REQUEST_PICK = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            startActivityForResult(new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI), REQUEST_PICK);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != REQUEST_PICK) {
            return;
        }
        if (resultCode != RESULT_OK || data == null || data.getData() == null) {
            setResult(RESULT_CANCELED);
            finish();
            return;
        }
        try {
            File picked = new File(getCacheDir(), "boxing-" + System.currentTimeMillis());
            try (InputStream in = getContentResolver().openInputStream(data.getData());
                 OutputStream out = new FileOutputStream(picked)) {
                byte[] buffer = new byte[8192];
                int n;
                while (in != null && (n = in.read(buffer)) > 0) {
                    out.write(buffer, 0, n);
                }
            }
            String path = picked.getAbsolutePath();
            BoxingConfig config = Boxing.getConfig();
            BoxingCropOption crop = config == null ? null : config.mCropOption;
            if (crop != null) {
                UCropActivity.crop(this, Uri.fromFile(picked), crop.mDestination, crop.mAspectRatioX, crop.mAspectRatioY,
                        crop.mMaxWidth, crop.mMaxHeight, Bitmap.CompressFormat.PNG);
                path = crop.mDestination.getPath();
            }
            ArrayList<com.bilibili.boxing.b.c.b_2> result = new ArrayList<>();
            result.add(new com.bilibili.boxing.b.c.b_2(path));
            setResult(RESULT_OK, new Intent().putParcelableArrayListExtra(Boxing.EXTRA_RESULT, result));
        } catch (IOException | RuntimeException e) {
            setResult(RESULT_CANCELED);
        }
        finish();
    }
}
