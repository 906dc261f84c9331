/*
 * Base for the SDK dialogs. Subclasses supply a layout and a width ratio and may override the
 * gravity, animation and cancel hooks. onCreate reads these hooks to place and size the window.
 * viewHelper wraps the decor view and is set only inside onCreate, so a subclass must call
 * super.onCreate before using it.
 */
package com.quabevo.h5sdk.loan.ui.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.Gravity;
import android.view.WindowManager;

import com.valbevex.configor.util.ViewHelper;
import com.evvera.common.utils.android.ScreenUtils;
import com.quabevo.h5sdk.R;
import com.quabevo.h5sdk.core.AppContext;

public abstract class BaseDialog extends Dialog {

    public abstract int getLayoutId();

    public abstract float getWidthRatio();

    public boolean isBottomGravity() {
        return false;
    }

    public int getAnimationStyle() {
        return 0;
    }

    public boolean isCancelable() {
        return false;
    }

    /**
     * Every instance uses the SdkBaseDialog theme.
     */
    public BaseDialog(@NonNull Context context) {
        super(context, R.style.SdkBaseDialog);
    }

    protected ViewHelper viewHelper;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());

        // 0 means no custom window animation.
        if (getAnimationStyle() != 0) {
            WindowManager.LayoutParams params = getWindow().getAttributes();
            params.windowAnimations = getAnimationStyle();
            getWindow().setAttributes(params);
        }

        if (isBottomGravity()) {
            WindowManager.LayoutParams params = getWindow().getAttributes();
            params.gravity = Gravity.BOTTOM;
            getWindow().setAttributes(params);
        }

        // A ratio of 0 keeps the layout's width; otherwise the width is screen width times ratio,
        // truncated, e.g. 1080 px times 0.733 gives 791.
        if (getWidthRatio() != 0) {
            WindowManager.LayoutParams params = getWindow().getAttributes();
            params.width = (int) (ScreenUtils.getScreenWidth(AppContext.getInstance()) * getWidthRatio());
            getWindow().setAttributes(params);
        }

        viewHelper = new ViewHelper(getWindow().getDecorView());
        // One hook controls both back-key cancel and outside-touch cancel, and its default is
        // false.
        setCancelable(isCancelable());
        setCanceledOnTouchOutside(isCancelable());
    }
}
