// Stand-in for bilibili boxing's picker screen, which no registry serves. It hands the picking to
// the system's image picker, copies the chosen image into the app's cache, shows its thumbnail
// through the registered media loader, has the registered crop plug-in crop it as the config's
// crop option says (started from a fragment, whose result the plug-in reads) and answers with the
// picked image in Boxing.EXTRA_RESULT. Cancelling the system picker or the crop cancels this screen.
package com.bilibili.boxing_impl.ui;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.widget.ImageView;

import com.bilibili.boxing.Boxing;
import com.bilibili.boxing.BoxingCrop;
import com.bilibili.boxing.BoxingMediaLoader;
import com.bilibili.boxing.model.config.BoxingConfig;
import com.bilibili.boxing.model.config.BoxingCropOption;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

public class BoxingActivity extends FragmentActivity {

    private static final int REQUEST_PICK = 1;
    private static final int THUMBNAIL_SIZE = 240;

    private ImageView thumbnail;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(thumbnail = new ImageView(this));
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
            BoxingMediaLoader.getInstance().getLoader().a(thumbnail, path, THUMBNAIL_SIZE, THUMBNAIL_SIZE);
            BoxingConfig config = Boxing.getConfig();
            BoxingCropOption crop = config == null ? null : config.mCropOption;
            if (crop == null) {
                answer(path);
                return;
            }
            com.bilibili.boxing.b.b.b_2 cropConfig = new com.bilibili.boxing.b.b.b_2();
            cropConfig.a = crop.mDestination;
            cropConfig.b = crop.mAspectRatioX;
            cropConfig.c = crop.mAspectRatioY;
            cropConfig.d = crop.mMaxWidth;
            cropConfig.e = crop.mMaxHeight;
            CropFragment host = new CropFragment();
            getSupportFragmentManager().beginTransaction().add(host, "crop").commitNow();
            BoxingCrop.getInstance().getCrop().a(this, host, cropConfig, path);
        } catch (IOException | RuntimeException e) {
            answer(null);
        }
    }

    /** Answers with the image at path, or cancels when there is none. */
    void answer(String path) {
        if (path == null) {
            setResult(RESULT_CANCELED);
        } else {
            ArrayList<com.bilibili.boxing.b.c.b_2> result = new ArrayList<>();
            result.add(new com.bilibili.boxing.b.c.b_2(path));
            setResult(RESULT_OK, new Intent().putParcelableArrayListExtra(Boxing.EXTRA_RESULT, result));
        }
        finish();
    }

    /** The fragment the crop plug-in starts its crop from; the plug-in reads the crop's result. */
    public static class CropFragment extends Fragment {
        @Override
        public void onActivityResult(int requestCode, int resultCode, Intent data) {
            Uri cropped = BoxingCrop.getInstance().getCrop().a(data);
            ((BoxingActivity) getActivity()).answer(cropped == null ? null : cropped.getPath());
        }
    }
}
