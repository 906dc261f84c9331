package com.evvera.faceid.live.util;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.hardware.Camera;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorManager;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;

import java.nio.file.Files;
import java.nio.file.Paths;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowSensorManager;

@RunWith(RobolectricTestRunner.class)
public class LivenessUtilsTest {

    @Test
    public void cameraOpensNearestTo640x480AndRotatesByFacing() {
        Camera.CameraInfo front = new Camera.CameraInfo();
        front.facing = Camera.CameraInfo.CAMERA_FACING_FRONT;
        front.orientation = 270;
        Camera.CameraInfo back = new Camera.CameraInfo();
        back.facing = Camera.CameraInfo.CAMERA_FACING_BACK;
        back.orientation = 90;
        ShadowCamera.addCameraInfo(0, back);
        ShadowCamera.addCameraInfo(1, front);
        Activity activity = Robolectric.setupActivity(Activity.class);
        CameraHelper helper = new CameraHelper();

        // Both facings come out at 90 with the screen unrotated, though their sensor orientations
        // differ by 180.
        assertEquals(90, helper.getDisplayOrientation(activity));
        helper.cameraId = 0;
        assertEquals(90, helper.getDisplayOrientation(activity));

        // Robolectric's camera stores the orientation that openCamera sets, so this comes last.
        assertNotNull(helper.openCamera(activity, 1));
        // The preview size picked is the one nearest 640×480.
        assertEquals(640, helper.previewWidth);
        assertEquals(480, helper.previewHeight);
    }

    @Test
    public void tiltFollowsTheAccelerometerYAxis() {
        Context app = RuntimeEnvironment.getApplication();
        SensorManager sm = (SensorManager) app.getSystemService(Context.SENSOR_SERVICE);
        ShadowSensorManager shadow = shadowOf(sm);
        Sensor accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER);
        shadow.addSensor(accelerometer);
        // The sensor is added before the helper is built, so the helper can find it and its
        // listener receives the event below.
        SensorHelper helper = new SensorHelper(app);

        SensorEvent event = SensorEventBuilder.newBuilder(accelerometer, new float[]{0.3f, 6.5f, 7.1f}).build();
        shadow.sendSensorEventToListeners(event);
        // tilt is values[1], the Y axis, taken exactly as sent.
        assertEquals(6.5f, helper.tilt, 0f);
    }

    @Test
    public void blockingDialogFinishesTheScreen() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        new DialogHelper(activity).showDialog("licence check failed");

        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        // The main looper is idled so work posted by the click runs before the check.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void modelIsReadWhole() throws Exception {
        byte[] model = ModelLoader.loadLivenessModel(RuntimeEnvironment.getApplication());
        // The whole raw resource comes back byte for byte, compared with the file in the source
        // tree.
        assertArrayEquals(Files.readAllBytes(Paths.get("src/main/res/raw/livenessmodel")), model);
    }
}
