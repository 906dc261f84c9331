// Stand-in for FlycoTabLayout's SlidingTabLayout (com.flyco.tablayout.SlidingTabLayout), which no registry
// serves. Written from its callers (setViewPager): one tab per page of the pager, titled with the page
// title; a tap shows that page, and the tab of the shown page is marked.
package com.flyco.tablayout;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

public class SlidingTabLayout extends HorizontalScrollView {

    private final LinearLayout tabs;
    private ViewPager viewPager;

    public SlidingTabLayout(Context context) {
        this(context, null);
    }

    /**
     * Ignores the tl_ styling attributes that FlycoTabLayout reads from attrs.
     */
    public SlidingTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFillViewport(true);
        setHorizontalScrollBarEnabled(false);
        tabs = new LinearLayout(context);
        tabs.setOrientation(LinearLayout.HORIZONTAL);
        addView(tabs, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /** Makes the tabs from the pager's adapter (set it first) and follows the pager from now on. */
    public void setViewPager(ViewPager viewPager) {
        // A null pager or adapter gives a NullPointerException here, where FlycoTabLayout throws
        // IllegalStateException.
        this.viewPager = viewPager;
        PagerAdapter adapter = viewPager.getAdapter();
        tabs.removeAllViews();
        int padding = (int) (12 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < adapter.getCount(); i++) {
            TextView tab = new TextView(getContext());
            tab.setText(adapter.getPageTitle(i));
            tab.setGravity(Gravity.CENTER);
            tab.setPadding(padding, 0, padding, 0);
            final int position = i;
            tab.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    SlidingTabLayout.this.viewPager.setCurrentItem(position);
                }
            });
            tabs.addView(tab, new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, 1f));
        }
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                markSelected(position);
            }
        });
        markSelected(viewPager.getCurrentItem());
    }

    private void markSelected(int position) {
        for (int i = 0; i < tabs.getChildCount(); i++) {
            TextView tab = (TextView) tabs.getChildAt(i);
            boolean selected = i == position;
            tab.setSelected(selected);
            tab.setTypeface(null, selected ? Typeface.BOLD : Typeface.NORMAL);
            tab.setTextColor(selected ? Color.BLACK : Color.GRAY);
        }
    }
}
