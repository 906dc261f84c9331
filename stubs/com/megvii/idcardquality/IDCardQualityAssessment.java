// Stand-in for the Megvii ID-card quality SDK's frame check, which no registry serves.
// Without the vendor's licensed native library no card is ever found in a frame.
package com.megvii.idcardquality;

import android.content.Context;
import android.graphics.Rect;

public class IDCardQualityAssessment {

    public IDCardQualityAssessment(Context context) {
    }

    /** Bounds of a whole, clear card showing side (0 front, 1 back) in an NV21 frame; null if none. */
    public Rect findCard(byte[] nv21, int width, int height, int side) {
        return null;
    }

    /** Bounds of the holder's photo on the front of the card at card; null if none. */
    public Rect findPortrait(byte[] nv21, int width, int height, Rect card) {
        return null;
    }
}
