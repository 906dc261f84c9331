/*
 * Listens to the accelerometer and keeps the latest y-axis reading in tilt, while a 3-second timer
 * sets timedOut.
 */
package com.evvera.faceid.live.util;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Handler;

public final class SensorHelper implements SensorEventListener {

    private boolean timedOut;
    public float tilt;
    public Handler handler;
    public SensorManager sensorManager;
    public Sensor sensor;

    public SensorHelper(Context context) {
        sensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
        sensor = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        if (sensor != null) {
            // Without an accelerometer, timedOut is set at once and tilt stays 0.
            sensorManager.registerListener(this, sensor, SensorManager.SENSOR_DELAY_NORMAL);
        } else {
            timedOut = true;
        }
        // Handler() binds to the constructing thread's looper, so the constructor must run on a
        // thread that has one, such as the main thread.
        handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                timedOut = true;
            }
        }, 3000L);
    }

    @Override
    public final void onSensorChanged(SensorEvent event) {
        // values[1] is the acceleration along the device's y axis in m/s²: about 9.8 when the
        // phone is upright and near 0 when it lies flat.
        tilt = event.values[1];
    }

    @Override
    public final void onAccuracyChanged(Sensor sensor, int accuracy) {
    }
}
