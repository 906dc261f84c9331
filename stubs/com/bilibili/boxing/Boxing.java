// Stand-in for bilibili boxing's Boxing entry, which no registry serves. withIntent builds the
// intent of the picker activity and, like the library's manager, keeps the config for it to read.
package com.bilibili.boxing;

import android.content.Context;
import android.content.Intent;
import android.os.Parcelable;

import com.bilibili.boxing.model.config.BoxingConfig;

import java.util.ArrayList;

public final class Boxing {

    /**
     * The extra the picker answers with: an ArrayList of the picked images.
     */
    public static final String EXTRA_RESULT = "com.bilibili.boxing.Boxing.result";

    static BoxingConfig sConfig;

    public final BoxingConfig mConfig;
    public Intent mIntent;

    public Boxing(BoxingConfig config) {
        this.mConfig = config;
    }

    public static BoxingConfig getConfig() {
        return sConfig;
    }

    public Boxing withIntent(Context context, Class<?> pickerClass, ArrayList<? extends Parcelable> selected) {
        sConfig = mConfig;
        mIntent = new Intent(context, pickerClass);
        if (selected != null) {
            mIntent.putParcelableArrayListExtra(EXTRA_RESULT, selected);
        }
        return this;
    }
}
