/*
 * Clickable text span that wraps a URLSpan and draws without an underline. On click it forwards
 * the wrapped URL to the static LinkClickHelper listener, and when no listener is set it shows a
 * toast saying click handling was not initialised.
 */
package com.pridazo.qqx.utils.android;

import android.support.annotation.NonNull;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.text.style.URLSpan;
import android.view.View;
import android.widget.Toast;

public final class LinkClickSpan extends ClickableSpan {

    final URLSpan span;

    public LinkClickSpan(URLSpan span) {
        this.span = span;
    }

    @Override
    public final void updateDrawState(@NonNull TextPaint ds) {
        super.updateDrawState(ds);
        ds.setUnderlineText(false);//去掉下划线
    }

    @Override
    public final void onClick(View widget) {
        if (LinkClickHelper.linkClickListener != null) {
            LinkClickHelper.linkClickListener.onLinkClick(span.getURL());
        } else {
            ToastUtils.show(Toast.LENGTH_LONG, "点击事件初始化失败");
        }
    }
}
