/*
 * WebView that reports each scroll change to a single optional listener, passing only the new
 * vertical offset.
 */
package com.quabevo.h5sdk.helper.view;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

public class MWebView extends WebView {

    /**
     * Only one listener is held: another setter call replaces it, and null turns reporting off.
     */
    private OnScrollChangedListener listener;//滚动监听器

    public MWebView(Context context) {
        super(context);
    }

    public MWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MWebView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    //设置检测webView滚动变化的监听器
    public void setOnScrollChangedListener(
            OnScrollChangedListener onScrollChangedListener) {
        this.listener = onScrollChangedListener;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        // The WebView's own handling runs first, then t, the new top scroll offset in pixels, is
        // passed on; the horizontal and old offsets are dropped.
        super.onScrollChanged(l, t, oldl, oldt);
        if (listener != null) {
            listener.onScroll(t);
        }
    }

    //检测是否webView滚动的接口
    public interface OnScrollChangedListener {
        void onScroll(int t);
    }

}
