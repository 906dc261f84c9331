// Stand-in for the Megvii (MegLive) liveness SDK's Detector, which no registry serves.
// Only the action types that com.evvera.faceid names are here; no detection runs without the
// vendor's licensed native library, so nothing here can report a passed check.
package com.megvii.livenessdetection;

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
}
