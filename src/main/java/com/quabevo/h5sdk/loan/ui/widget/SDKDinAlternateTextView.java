/*
 * Text view that applies the same asset font; the one- and two-argument constructors chain to the
 * three-argument one, so the font is loaded once per instance.
 */
package com.quabevo.h5sdk.loan.ui.widget;

import android.content.Context;
import android.graphics.Typeface;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

public class SDKDinAlternateTextView extends AppCompatTextView {

    public SDKDinAlternateTextView(Context context) {
        this(context, null);
    }

    public SDKDinAlternateTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SDKDinAlternateTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        Typeface typeface = Typeface.createFromAsset(
                context.getAssets(), "fonts/XinfeiSDK.otf");
        setTypeface(typeface);
    }
}
