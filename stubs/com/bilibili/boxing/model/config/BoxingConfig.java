// Stand-in for bilibili boxing's BoxingConfig, which no registry serves: the picking mode and,
// when set, how the picked image is cropped.
package com.bilibili.boxing.model.config;

public class BoxingConfig {

    public enum Mode {
        SINGLE_IMG
    }

    public final Mode mMode;
    public BoxingCropOption mCropOption;

    public BoxingConfig(Mode mode) {
        this.mMode = mode;
    }
}
