/*
 * Page indicator built from a fixed row of nine dots inflated from one layout: setSize shows as
 * many dots as there are pages and setCur marks the current one as selected.
 */
package com.valbevex.configor.holder.base;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.valbevex.configor.AppConfig;
import com.valbevex.configor.R;

public class CusIndicatorView extends RelativeLayout {

    /**
     * Dot ids in display order, where index i stands for page i, so at most nine pages can be
     * shown.
     */
    private final int[] dots = {R.id.dot_1, R.id.dot_2, R.id.dot_3, R.id.dot_4, R.id.dot_5,
            R.id.dot_6, R.id.dot_7, R.id.dot_8, R.id.dot_9};

    /**
     * The two shorter constructors chain to this one, so the dot layout is inflated into this view
     * exactly once.
     */
    public CusIndicatorView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(context).inflate(R.layout.widget_cus_indicator, this);
    }

    public CusIndicatorView(Context context) {
        this(context, null);
    }

    public CusIndicatorView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Dots below size are shown and the rest are GONE: size 3 shows dots 0 to 2, size 0 hides them
     * all, and any size above nine shows all nine.
     */
    public void setSize(int size) {
        for (int i = 0; i < dots.length; i++) {
            int visibility = i < size ? View.VISIBLE : View.GONE;
            findViewById(dots[i]).setVisibility(visibility);
        }
    }

    /**
     * Only the dot whose index equals position is selected, so a position outside 0 to 8 leaves
     * none selected. Each call also resets the width of every dot to the default size.
     */
    public void setCur(int position) {
        for (int i = 0; i < dots.length; i++) {
            findViewById(dots[i]).setSelected(i == position);
            ViewGroup.LayoutParams params = findViewById(dots[i]).getLayoutParams();
            params.width = AppConfig.getInstance().getDefaultSize();
            findViewById(dots[i]).setLayoutParams(params);
        }
    }
}
