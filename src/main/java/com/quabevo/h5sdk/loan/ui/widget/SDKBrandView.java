/*
 * RelativeLayout that inflates the brand layout into itself and sets the brand name text through a
 * ViewHelper wrapped around itself.
 */
package com.quabevo.h5sdk.loan.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import com.valbevex.configor.util.ViewHelper;
import com.quabevo.h5sdk.R;

public class SDKBrandView extends RelativeLayout {

    private final ViewHelper viewHelper;

    public SDKBrandView(Context context) {
        this(context, null);
    }

    public SDKBrandView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SDKBrandView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // attachToRoot true makes the inflated views children of this view; every constructor
        // reaches this line.
        LayoutInflater.from(context).inflate(R.layout.h5_sdk_widget_brand, this, true);
        viewHelper = new ViewHelper(this);
    }

    public final void setBrandName(String brandname) {
        viewHelper.findView(R.id.logo);
        // Writes the name into the name view of the inflated layout.
        viewHelper.setText(R.id.name, brandname);
    }
}
