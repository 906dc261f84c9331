/*
 * Text view that recolors one occurrence of a substring by wrapping it in a clickable span without
 * underline. setHighlightText reads the current text, builds the span, and rebuilds the content
 * from the parts before and after the match, returning the view so calls can chain.
 */
package com.pridazo.qqx.view.widget;

import android.content.Context;
import android.os.Build;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatTextView;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

public class ColorTextView extends AppCompatTextView {

    private Context context;
    private SpanClickListener clickListener;

    public ColorTextView(Context context) {
        super(context);
        this.context = context;
    }

    public ColorTextView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }

    /**
     * Only the first occurrence is styled, since indexOf finds the earliest match. If the
     * highlight text is absent, the shown text is left as is. A spanColor of zero skips the span
     * and movement method, so the match is put back as plain text.
     */
    public final ColorTextView setHighlightText(final String highlightText, final int spanColor) {
        final SpannableString spannableString = new SpannableString(highlightText);
        String text = getText().toString();
        clickListener = null;

        if (spanColor != 0) {
            ClickableSpan span = new ClickableSpan() {
                @Override
                public final void onClick(View widget) {
                    // A click sets the widget's selection highlight to transparent, so the tapped
                    // span shows no background tint; from API 23 the themed getColor overload is
                    // used.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        ((TextView) widget).setHighlightColor(getResources().getColor(android.R.color.transparent, context.getTheme()));
                    } else {
                        ((TextView) widget).setHighlightColor(getResources().getColor(android.R.color.transparent));
                    }
                }

                @Override
                public final void updateDrawState(TextPaint ds) {
                    // Keeps the base link styling, then overrides the color and removes the
                    // underline.
                    super.updateDrawState(ds);
                    ds.setColor(spanColor);
                    ds.setUnderlineText(false);
                }
            };

            // The span covers the whole highlight string; exclusive flags leave text inserted at
            // its edges unstyled.
            spannableString.setSpan(span, 0, spannableString.length(),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            // LinkMovementMethod is what routes touches to the ClickableSpan.
            setMovementMethod(LinkMovementMethod.getInstance());
        }

        if (highlightText.equals(text)) {
            setText("");
            append(spannableString);
        } else if (text.contains(highlightText)) {
            setText("");
            // E.g. text "Agree to Terms now" with highlight "Terms" gives before "Agree to " and
            // after " now".
            String beforeText = text.substring(0, text.indexOf(highlightText));
            String afterText = text.substring(text.indexOf(highlightText)+highlightText.length());
            append(beforeText);
            append(spannableString);
            append(afterText);
        }

        return this;
    }

	public interface SpanClickListener {
	}
}
