/*
 * Centered, cancelable error dialog at 0.733 of the screen width. The private constructor leaves
 * showError as the only way to create and show one.
 */
package com.quabevo.h5sdk.loan.ui.widget;

import android.content.Context;
import android.support.annotation.NonNull;

import com.quabevo.h5sdk.R;

public final class ErrorDialog extends BaseDialog {

    public static void showError(Context context) {
        new ErrorDialog(context).show();
    }

    @Override
    public final int getLayoutId() {
        return R.layout.h5_sdk_dialog_error;
    }

    @Override
    public final float getWidthRatio() {
        return 0.733f;
    }

    @Override
    public final boolean isBottomGravity() {
        return false;
    }

    @Override
    public final boolean isCancelable() {
        return true;
    }

    private ErrorDialog(@NonNull Context context) {
        super(context);
    }
}
