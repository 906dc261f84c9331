/*
 * Dialog header view that inflates the title layout into itself and sets its title text. The
 * static run helpers just run the Runnable passed to them, and the Confirm, Cancel and Close click
 * listeners route through them. A null runnable would throw at click time.
 */
package com.quabevo.h5sdk.loan.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.quabevo.h5sdk.R;

public class SDKDialogTitleView extends RelativeLayout {

    public SDKDialogTitleView(Context context) {
        this(context, null);
    }

    public SDKDialogTitleView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SDKDialogTitleView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Passing this as root makes the two-argument inflate attach the layout to this view.
        LayoutInflater.from(context).inflate(R.layout.h5_sdk_dialog_title, this);
    }

    public void setTitle(String text) {
        ((TextView) findViewById(R.id.title)).setText(text);
    }

    static final void runConfirm(
            Runnable runnable
    ) {
        runnable.run();
    }

    static final void runCancel(
            Runnable runnable
    ) {
        runnable.run();
    }

    static final void runClose(
            Runnable runnable
    ) {
        runnable.run();
    }
}
