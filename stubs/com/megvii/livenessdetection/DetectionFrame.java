// Stand-in for the Megvii (MegLive) liveness SDK's DetectionFrame, which no registry serves.
// Without the licensed detector no face is ever found, so a frame carries no face position.
package com.megvii.livenessdetection;

import android.graphics.RectF;

public class DetectionFrame {

    /** The face box as fractions of the preview; null when no face was found. */
    public RectF getFacePos() {
        return null;
    }

    /** Whether the action the frame was checked for was seen done; never without a face. */
    public boolean isActionDone() {
        return false;
    }
}
