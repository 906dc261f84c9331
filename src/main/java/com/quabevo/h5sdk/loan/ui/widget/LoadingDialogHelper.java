/*
 * Keeps at most one loading dialog showing per helper. show builds and shows a new anonymous
 * BaseDialog only when there is none or the last one is no longer showing. dismiss acts only while
 * a dialog is showing. The dialog keeps the base default of not being cancelable.
 */
package com.quabevo.h5sdk.loan.ui.widget;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import com.quabevo.h5sdk.R;

public final class LoadingDialogHelper {

    private final Context context;
    private BaseDialog dialog;

    public LoadingDialogHelper(Context context) {
        this.context = context;
    }

    public final void show() {
        if (dialog == null || !dialog.isShowing()) {
            // A fresh dialog is created on each show, and the dismissed one is dropped.
            dialog = new BaseDialog(context) {

                final String tip = null;

                @Override
                public final int getLayoutId() {
                    return R.layout.sdk_widget_loading;
                }

                @Override
                public final float getWidthRatio() {
                    // A ratio of 0 leaves the window at the loading layout's own width.
                    return 0;
                }

                @Override
                protected final void onCreate(Bundle savedInstanceState) {
                    super.onCreate(savedInstanceState);
                    if (!TextUtils.isEmpty(tip)) {
                        viewHelper.setText(R.id.tip, tip);
                    }
                }
            };
            dialog.show();
        }
    }

    public final void dismiss() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
