/*
 * Opens a camera, picks a landscape preview size whose area is nearest to 640x480 and sets the
 * display rotation so the preview matches the screen. openCamera stores the camera, its id and the
 * chosen size in public fields. getDisplayOrientation reads cameraId, so it relies on openCamera
 * having set it, or on the default of 1.
 */
package com.evvera.faceid.live.util;

import android.app.Activity;
import android.hardware.Camera;
import android.view.Surface;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public final class CameraHelper {

    public Camera camera;
    public int cameraId = 1;
    public int previewWidth;
    public int previewHeight;

    public final Camera openCamera(Activity activity, int cameraId) {
        boolean isSucc = true;
        Camera opened = null;
        try {
            // cameraId is set before opening, so the getDisplayOrientation call below reads this
            // same camera's info.
            this.cameraId = cameraId;
            camera = opened = Camera.open(cameraId);
            Camera.CameraInfo info = new Camera.CameraInfo();
            Camera.getCameraInfo(cameraId, info);
            Camera.Parameters param = camera.getParameters();
            android.hardware.Camera.Size previewSize = chooseBestPreviewSize(camera.getParameters());
            previewWidth = previewSize.width;
            previewHeight = previewSize.height;
            param.setPreviewSize(previewWidth, previewHeight);
            {
                //set rotation
                camera.setDisplayOrientation(getDisplayOrientation(activity));
            }
            camera.setParameters(param);
        } catch (Exception e) {
            // Any failure, including a device with no landscape preview size, releases a camera
            // that was opened and makes the method return null.
            isSucc = false;
            if (opened != null) {
                opened.release();
                camera = null;
            }
        }
        return isSucc ? camera : null;
    }

    private Camera.Size chooseBestPreviewSize(Camera.Parameters param) {
        List<android.hardware.Camera.Size> sizeList =
            param.getSupportedPreviewSizes();
        ArrayList<Camera.Size> filteredSizeList = new ArrayList<>();
        for (Camera.Size size : sizeList) {
            // Only sizes wider than tall are kept. If none exist, get(0) below throws and
            // openCamera returns null.
            if (size.width > size.height) {
                filteredSizeList.add(size);
            }
        }
        // landscape sizes whose area is closest to 640x480 come first
        Collections.sort(filteredSizeList, new Comparator<Camera.Size>() {
            @Override
            public int compare(Camera.Size a, Camera.Size b) {
                int offsetA =
                    Math.abs(a.width * a.height - 640 * 480);
                int offsetB =
                    Math.abs(b.width * b.height - 640 * 480);
                // 640x480 scores 0, 352x288 scores 205824 and 1280x720 scores 614400, so they sort
                // in that order. The sort is stable, so equal scores keep the supported-list
                // order.
                return offsetA - offsetB;
            }
        });
        return filteredSizeList.get(0);
    }

    public final int getDisplayOrientation(Activity activity) {
        Camera.CameraInfo info = new Camera.CameraInfo();
        Camera.getCameraInfo(cameraId, info);
        int rotateAngle = activity.getWindowManager().getDefaultDisplay().getRotation();
        int degrees = 0;
        switch (rotateAngle) {
            case Surface.ROTATION_0:
                degrees = 0;
                break;
            case Surface.ROTATION_90:
                degrees = 90;
                break;
            case Surface.ROTATION_180:
                degrees = 180;
                break;
            case Surface.ROTATION_270:
                degrees = 270;
                break;
        }
        int result;
        // Front cameras are mirrored, so the angle is added and then reversed: sensor orientation
        // 270 at rotation 0 gives 270, then 90. A back camera with orientation 90 at rotation 90
        // gives (90 - 90 + 360) % 360 = 0.
        if (info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
            result = (info.orientation + degrees) % 360;
            result = (360 - result) % 360;
        } else {
            result = (info.orientation - degrees + 360) % 360;
        }
        return result;
    }
}
