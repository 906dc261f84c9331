/*
 * Edit text that loads a bundled .otf font from the app assets and applies it in each of its three
 * constructors.
 */
package com.quabevo.h5sdk.loan.ui.widget;

import android.content.Context;
import android.graphics.Typeface;
import android.support.v7.widget.AppCompatEditText;
import android.util.AttributeSet;

public class SDKDinAlternateEditTextView extends AppCompatEditText {

    public SDKDinAlternateEditTextView(Context context) {
        super(context);
        applyDinFont(context);
    }

    public SDKDinAlternateEditTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        applyDinFont(context);
    }

    public SDKDinAlternateEditTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        applyDinFont(context);
    }

    /**
     * Builds a new Typeface for each instance; if the asset is missing, createFromAsset throws and
     * inflation fails.
     */
    private void applyDinFont(Context context) {
        Typeface typeface = Typeface.createFromAsset(
                context.getAssets(), "fonts/XinfeiSDK.otf");
        setTypeface(typeface);
    }
}
