package com.evvera.faceid.ocr;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Rect;
import android.hardware.Camera;
import android.os.Bundle;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.widget.TextView;

import com.evvera.faceid.live.util.CameraHelper;
import com.evvera.faceid.live.util.DialogHelper;
import com.evvera.faceid.ocr.util.Util;
import com.megvii.idcardquality.IDCardQualityAssessment;
import com.megvii.idcardquality.IDCardQualityLicenseManager;
import com.quabevo.h5sdk.R;

import java.io.IOException;

/**
 * The ID card scanner that IdentityAuthenticationActivity (request 1102) and the app's
 * UploadIDCardFragment (request 1001) open with "side" (0 the front, 1 the back) and "isvertical".
 * It answers RESULT_OK with "side", "idcardImg" (the card as a JPEG) and, for the front,
 * "portraitImg" (the holder's photo on it). Without a licence, or when the user leaves, the answer
 * is RESULT_CANCELED, on which IdentityAuthenticationActivity only re-enables the step.
 */
public class IDCardScanActivity extends Activity implements SurfaceHolder.Callback, Camera.PreviewCallback {

    /** The camera whose preview is scanned: 0, the back camera. */
    private static final int BACK_CAMERA = 0;

    private int side;
    private CameraHelper cameraHelper;
    private DialogHelper dialogHelper;
    private IDCardQualityAssessment assessment;
    /**
     * Once true, frames are ignored, so the result is set and finish is called only once.
     */
    private boolean answered;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The callers fetched the licence before opening this screen. Without a cached one the
        // quality check may not run, and the scan ends as cancelled.
        if (new IDCardQualityLicenseManager(this).checkCachedLicense() <= 0) {
            setResult(RESULT_CANCELED);
            finish();
            return;
        }

        // Any side other than 0 is handled as the back: the back tip is shown and no portrait is
        // sought.
        side = getIntent().getIntExtra("side", 0);
        // When isvertical is missing, the screen is landscape.
        setRequestedOrientation(getIntent().getBooleanExtra("isvertical", false)
            ? ActivityInfo.SCREEN_ORIENTATION_PORTRAIT : ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        setContentView(R.layout.evvera_faceid_idcard_scan);
        ((TextView) findViewById(R.id.evvera_faceid_idcard_tip)).setText(side == 0
            ? R.string.evvera_faceid_idcard_front_tip : R.string.evvera_faceid_idcard_back_tip);
        cameraHelper = new CameraHelper();
        dialogHelper = new DialogHelper(this);
        assessment = new IDCardQualityAssessment(this);
        ((SurfaceView) findViewById(R.id.evvera_faceid_idcard_preview)).getHolder().addCallback(this);
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        Camera camera = cameraHelper.openCamera(this, BACK_CAMERA);
        // On failure the dialog stays up and the screen stays open. No frame arrives, and the
        // result remains cancelled until the user leaves.
        if (camera == null) {
            dialogHelper.showDialog(getString(R.string.evvera_faceid_camera_failed));
            return;
        }
        try {
            camera.setPreviewDisplay(holder);
        } catch (IOException e) {
            dialogHelper.showDialog(getString(R.string.evvera_faceid_camera_failed));
            return;
        }
        camera.setPreviewCallback(this);
        camera.startPreview();
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        releaseCamera();
    }

    /**
     * Frames go to the quality check until one shows the whole card clearly (and, for the front,
     * its portrait); that frame, cut to the card and the portrait, is the answer.
     */
    @Override
    public void onPreviewFrame(byte[] data, Camera camera) {
        if (answered) {
            return;
        }
        int width = cameraHelper.previewWidth;
        int height = cameraHelper.previewHeight;
        Rect card = assessment.findCard(data, width, height, side);
        // A frame without a clear card is skipped. Scanning continues until a frame passes or the
        // user leaves.
        if (card == null) {
            return;
        }
        Rect portrait = null;
        if (side == 0) {
            portrait = assessment.findPortrait(data, width, height, card);
            // On the front, a frame without a portrait is skipped as well, so every front answer
            // carries portraitImg.
            if (portrait == null) {
                return;
            }
        }
        Intent result = new Intent();
        result.putExtra("side", side);
        // card and portrait are rects in the uncropped frame, so both images are cut from the same
        // data.
        result.putExtra("idcardImg", Util.nv21ToJpeg(data, width, height, card));
        if (portrait != null) {
            result.putExtra("portraitImg", Util.nv21ToJpeg(data, width, height, portrait));
        }
        // Set together with the result, so frames that arrive before finish takes effect are
        // dropped.
        answered = true;
        setResult(RESULT_OK, result);
        finish();
    }

    private void releaseCamera() {
        if (cameraHelper != null && cameraHelper.camera != null) {
            // The callback is cleared before stopPreview and release, so no frame reaches
            // onPreviewFrame after the camera is released.
            cameraHelper.camera.setPreviewCallback(null);
            cameraHelper.camera.stopPreview();
            cameraHelper.camera.release();
            // Nulling the camera makes a second call do nothing, since both surfaceDestroyed and
            // onDestroy release it.
            cameraHelper.camera = null;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        releaseCamera();
        if (dialogHelper != null) {
            dialogHelper.dismissDialog();
        }
    }
}
