// Stand-in for the Megvii (MegLive) liveness SDK's Detector, which no registry serves.
// Only what com.evvera.faceid names is here; no detection runs without the
// vendor's licensed native library, so nothing here can report a passed check.
package com.megvii.livenessdetection;

import android.content.Context;

public class Detector {

    /** The actions a liveness check asks the user to perform. */
    public enum DetectionType {
        POS_PITCH,
        POS_YAW,
        POS_YAW_LEFT,
        POS_YAW_RIGHT,
        MOUTH,
        BLINK
    }

    public Detector(Context context) {
    }

    /** Loads the liveness model into the native detector; that library is absent, so none loads. */
    public boolean init(byte[] model) {
        return false;
    }

    /**
     * Looks for the face in an NV21 preview frame and for action (null: the face only). The
     * stand-in finds no face.
     */
    public DetectionFrame detect(byte[] nv21, int width, int height, int angle, DetectionType action) {
        return new DetectionFrame();
    }

    /** The vendor's signed record of a finished check, which the server verifies; none here. */
    public String getDelta() {
        return null;
    }

    public void release() {
    }
}
