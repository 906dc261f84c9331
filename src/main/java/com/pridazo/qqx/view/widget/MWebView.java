/*
 * Web view that logs every scroll change and passes the new vertical offset to one optional
 * listener set through setOnScrollChangedListener; a later call replaces the earlier listener and
 * null removes it.
 */
package com.pridazo.qqx.view.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

import logging.core.Logger;

public class MWebView extends WebView {

    private ScrollChangedListener scrollListener;

    public MWebView(Context context) {
        super(context);
    }

    public MWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setOnScrollChangedListener(ScrollChangedListener l) {
        this.scrollListener = l;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        // Logs all four positions on every scroll event.
        Logger.log(String.format("l: %d, t: %d, oldl: %d, oldt: %d", l, t, oldl, oldt));
        if (scrollListener != null) {
            // Only the new top offset t is passed on; the horizontal position and the old values
            // are dropped.
            scrollListener.onScrolled(t);
        }
    }

    public interface ScrollChangedListener {

        void onScrolled(int y);
    }
}
