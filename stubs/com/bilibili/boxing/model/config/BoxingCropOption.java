// Stand-in for bilibili boxing's BoxingCropOption, which no registry serves: where the crop is
// written, its aspect ratio and its largest size.
package com.bilibili.boxing.model.config;

import android.net.Uri;

public class BoxingCropOption {
    public final Uri mDestination;
    public float mAspectRatioX;
    public float mAspectRatioY;
    public int mMaxWidth;
    public int mMaxHeight;

    public BoxingCropOption(Uri destination) {
        this.mDestination = destination;
    }
}
