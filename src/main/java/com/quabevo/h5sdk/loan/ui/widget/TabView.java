/*
 * Tab label view implementing ValueSetter. set(String) writes the title. set(boolean) switches
 * text color, fake bold and indicator visibility between the selected and unselected states. get
 * reads the title back.
 */
package com.quabevo.h5sdk.loan.ui.widget;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.quabevo.h5sdk.R;

public final class TabView extends RelativeLayout implements ValueSetter {

    public TabView(Context context) {
        super(context);
        LayoutInflater.from(context).inflate(R.layout.h5_sdk_widget_cus_tab, this);
    }

    @Override
    public final void set(String text) {
        ((TextView) findViewById(R.id.title)).setText(text);
    }

    @Override
    public final void set(boolean selected) {
        TextView textView = (TextView) findViewById(R.id.title);
        textView.setTextColor(
                selected ?
                        this.resolveColor(R.color.tab_sel_text_color) :
                        this.resolveColor(R.color.tab_unsel_text_color)
        );
        textView.getPaint().setFakeBoldText(selected);
        // INVISIBLE rather than GONE keeps the indicator's space, so the tab's layout does not
        // shift when selection changes.
        findViewById(R.id.indicator).setVisibility(
                selected ? VISIBLE : INVISIBLE
        );
    }

    public final String get() {
        return ((TextView) findViewById(R.id.title)).getText().toString();
    }

    private int resolveColor(int resId) {
        // Resolves the color resource id to an ARGB int.
        return getResources().getColor(resId);
    }
}
