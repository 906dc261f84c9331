package com.pridazo.qqx.view.widget.effect;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/**
 * A row that dims while it is pressed, to show the tap.
 */
public class EffectColorRelativeLayout extends RelativeLayout {

    public EffectColorRelativeLayout(Context context) {
        super(context);
    }

    public EffectColorRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public EffectColorRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void drawableStateChanged() {
        super.drawableStateChanged();
        // Alpha covers the child views too. There is no disabled case, so a disabled row stays
        // fully opaque unless pressed.
        setAlpha(isPressed() ? 0.7f : 1f);
    }
}
