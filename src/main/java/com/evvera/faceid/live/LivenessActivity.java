package com.evvera.faceid.live;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.graphics.RectF;
import android.hardware.Camera;
import android.os.Bundle;
import android.os.Handler;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.widget.TextView;

import com.evvera.faceid.live.util.CameraHelper;
import com.evvera.faceid.live.util.DialogHelper;
import com.evvera.faceid.live.util.LivenessLayouts;
import com.evvera.faceid.live.util.ModelLoader;
import com.evvera.faceid.live.util.SoundPlayer;
import com.evvera.faceid.ocr.util.Util;
import com.megvii.livenessdetection.DetectionFrame;
import com.megvii.livenessdetection.Detector;
import com.megvii.livenessdetection.LivenessLicenseManager;
import com.quabevo.h5sdk.R;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;

/**
 * The face liveness check that IdentityAuthenticationActivity opens with request 1103. Once a face
 * is in the frame, the user performs three actions in random order. The answer is RESULT_OK with
 * "result", a JSON object whose "resultcode" is a string resource id: verify_success, with "delta"
 * and the five images, or the id of the reason it failed, which the caller shows as a failed face
 * step. Leaving with back gives RESULT_CANCELED, on which the caller only re-enables the face step.
 */
public class LivenessActivity extends Activity implements SurfaceHolder.Callback, Camera.PreviewCallback {

    /** Each action must be done within this time, or the check fails. */
    private static final long ACTION_TIMEOUT_MS = 10000L;

    private CameraHelper cameraHelper;
    private DialogHelper dialogHelper;
    private Detector detector;
    private SoundPlayer soundPlayer;
    private LivenessLayouts livenessLayouts;
    private FaceMask faceMask;
    private Handler handler;
    private int frameAngle;

    private byte[] bestImage;
    private byte[] envImage;
    /**
     * There is one slot per step, so totalSteps must be at most 3. It must also be at most 4 for
     * the subList in onCreate.
     */
    private final byte[][] actionImages = new byte[3][];
    /**
     * Set by every answer, including the early failures in onCreate. Once it is set, later frames
     * are ignored, so the result is set and finish is called only once.
     */
    private boolean answered;

    /**
     * Posted for each action in nextStep and removed before the next action starts, so only the
     * current action's clock runs.
     */
    private final Runnable actionTimeout = new Runnable() {
        @Override
        public void run() {
            finishWith(resultIntent(R.string.evvera_faceid_liveness_timeout));
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The caller fetched the licence before opening this screen. Without a cached one the
        // detector may not run, and the caller is told the check failed.
        if (new LivenessLicenseManager(this).checkCachedLicense() <= 0) {
            finishWith(resultIntent(R.string.evvera_faceid_liveness_not_licensed));
            return;
        }
        detector = new Detector(this);
        // A false result ends the screen before any view, handler or camera exists, so onDestroy
        // must cope with those fields being null.
        if (!detector.init(ModelLoader.loadLivenessModel(this))) {
            finishWith(resultIntent(R.string.evvera_faceid_liveness_init_failed));
            return;
        }

        setContentView(R.layout.evvera_faceid_liveness);
        handler = new Handler();
        cameraHelper = new CameraHelper();
        dialogHelper = new DialogHelper(this);
        soundPlayer = new SoundPlayer(this);
        faceMask = (FaceMask) findViewById(R.id.evvera_faceid_liveness_mask);
        livenessLayouts = new LivenessLayouts(this, findViewById(android.R.id.content));
        livenessLayouts.tipView = (TextView) findViewById(R.id.liveness_layout_second_layout);
        // All four actions are shuffled and the first totalSteps are kept, so the order varies
        // between runs and no action is asked for twice.
        ArrayList<Detector.DetectionType> actions = new ArrayList<>(Arrays.asList(
            Detector.DetectionType.BLINK, Detector.DetectionType.MOUTH,
            Detector.DetectionType.POS_PITCH, Detector.DetectionType.POS_YAW));
        Collections.shuffle(actions);
        livenessLayouts.detectionTypes = new ArrayList<>(actions.subList(0, livenessLayouts.totalSteps));
        ((SurfaceView) findViewById(R.id.evvera_faceid_liveness_preview)).getHolder().addCallback(this);
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        // cameraId starts at 1, the front camera.
        Camera camera = cameraHelper.openCamera(this, cameraHelper.cameraId);
        // On failure the dialog stays up and no frames arrive. No timeout has been posted yet, so
        // the check simply never starts.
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
        // Read before the preview starts, because every detect call uses this angle.
        frameAngle = cameraHelper.getDisplayOrientation(this);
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
     * Until a face shows, currentStep is -1 and the first layout asks for one. The frame it first
     * shows in gives the environment image and, cut to the face, the best image; each action's
     * image is the frame in which the detector saw it done.
     */
    @Override
    public void onPreviewFrame(byte[] data, Camera camera) {
        if (answered) {
            return;
        }
        int width = cameraHelper.previewWidth;
        int height = cameraHelper.previewHeight;
        int step = livenessLayouts.currentStep;
        // Step -1 has no entry in detectionTypes, so null is passed instead of indexing the list.
        Detector.DetectionType action = step < 0 ? null : livenessLayouts.detectionTypes.get(step);
        DetectionFrame frame = detector.detect(data, width, height, frameAngle, action);
        faceMask.setFaceInfo(frame);
        RectF face = frame.getFacePos();
        // A frame without a face neither advances nor resets the step. Only the timeout ends a
        // stalled action.
        if (face == null) {
            return;
        }
        if (step < 0) {
            envImage = Util.nv21ToJpeg(data, width, height, null);
            // getFacePos is scaled by the frame size here, e.g. left 0.25 on a 640-wide frame
            // gives x 160.
            bestImage = Util.nv21ToJpeg(data, width, height, new Rect((int) (face.left * width),
                (int) (face.top * height), (int) (face.right * width), (int) (face.bottom * height)));
            nextStep();
        } else if (frame.isActionDone()) {
            // Stored under the step index, so image_action1 to image_action3 follow the order the
            // actions were asked in, not a fixed action.
            actionImages[step] = Util.nv21ToJpeg(data, width, height, null);
            nextStep();
        }
    }

    private void nextStep() {
        // Removed first, so that a timeout left over from the finished action cannot end a check
        // that has just advanced.
        handler.removeCallbacks(actionTimeout);
        livenessLayouts.currentStep++;
        // After the last step, e.g. currentStep 3 with totalSteps 3, the success answer is built
        // instead of the next prompt.
        if (livenessLayouts.currentStep == livenessLayouts.totalSteps) {
            Intent data = resultIntent(R.string.verify_success);
            // Only a full run reaches here, so the best image, the environment image and every
            // action image have all been set.
            data.putExtra("delta", detector.getDelta());
            data.putExtra("image_best", bestImage);
            data.putExtra("image_env", envImage);
            data.putExtra("image_action1", actionImages[0]);
            data.putExtra("image_action2", actionImages[1]);
            data.putExtra("image_action3", actionImages[2]);
            finishWith(data);
            return;
        }
        Detector.DetectionType action = livenessLayouts.detectionTypes.get(livenessLayouts.currentStep);
        livenessLayouts.hideLayouts();
        livenessLayouts.tipText = getString(actionTip(action));
        livenessLayouts.tipView.setText(livenessLayouts.tipText);
        livenessLayouts.layouts[1].setVisibility(View.VISIBLE);
        soundPlayer.playRawResource(SoundPlayer.getSoundResId(action));
        // Each action gets a fresh ACTION_TIMEOUT_MS, counted from when its prompt appears.
        handler.postDelayed(actionTimeout, ACTION_TIMEOUT_MS);
    }

    private static int actionTip(Detector.DetectionType action) {
        switch (action) {
            case BLINK:
                return R.string.evvera_faceid_liveness_blink;
            case MOUTH:
                return R.string.evvera_faceid_liveness_mouth;
            case POS_PITCH:
                return R.string.evvera_faceid_liveness_pitch;
            // Covers POS_YAW and any other type.
            default:
                return R.string.evvera_faceid_liveness_yaw;
        }
    }

    /**
     * resultcode holds the resource id itself, not its text, so callers compare it with R.string
     * ids.
     */
    private static Intent resultIntent(int resultCode) {
        JSONObject result = new JSONObject();
        try {
            result.put("resultcode", resultCode);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return new Intent().putExtra("result", result.toString());
    }

    private void finishWith(Intent data) {
        // Set before finish, so frames that are still queued are dropped.
        answered = true;
        setResult(RESULT_OK, data);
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
        if (handler != null) {
            // Otherwise a pending timeout could run finishWith after the activity is destroyed.
            handler.removeCallbacks(actionTimeout);
        }
        releaseCamera();
        if (soundPlayer != null) {
            soundPlayer.mediaPlayer.release();
            soundPlayer.mediaPlayer = null;
        }
        if (dialogHelper != null) {
            dialogHelper.dismissDialog();
        }
        if (detector != null) {
            detector.release();
        }
    }
}
