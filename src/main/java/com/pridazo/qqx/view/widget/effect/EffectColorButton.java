package com.pridazo.qqx.view.widget.effect;

import android.content.Context;
import android.support.v7.widget.AppCompatButton;
import android.util.AttributeSet;

/**
 * A button that dims while it is pressed and while it is disabled, so both states show on any
 * background.
 */
public class EffectColorButton extends AppCompatButton {

    public EffectColorButton(Context context) {
        super(context);
    }

    public EffectColorButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public EffectColorButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void drawableStateChanged() {
        super.drawableStateChanged();
        // Disabled takes priority over pressed, so a pressed disabled button stays at 0.4. Alpha
        // applies to the whole view, text included.
        setAlpha(!isEnabled() ? 0.4f : isPressed() ? 0.7f : 1f);
    }
}
