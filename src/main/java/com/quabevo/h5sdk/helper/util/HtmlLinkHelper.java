package com.quabevo.h5sdk.helper.util;

import android.util.Pair;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.text.style.URLSpan;
import android.view.View;

import java.util.List;

/**
 * Builds text with links as HTML, and turns such HTML back into text whose links report their
 * href to a listener instead of opening it.
 */
public final class HtmlLinkHelper {

    public interface linkClickListener {
        void onLinkClick(String href);
    }

    /**
     * title followed by one link per pair (first = text, second = href), separated by "、".
     */
    public static String joinLinks(String title, List<Pair<String, String>> links) {
        // A null title gives the links alone. The title is escaped, so its text cannot add tags.
        StringBuilder builder = new StringBuilder(title == null ? "" : TextUtils.htmlEncode(title));
        // Example: title "Read ", links [("A","u1"),("B","u2")] gives Read <a href="u1">A</a>、<a
        // href="u2">B</a>. An empty list returns just the escaped title.
        for (int i = 0; i < links.size(); i++) {
            if (i > 0) {
                builder.append("、");
            }
            Pair<String, String> link = links.get(i);
            // href and text are escaped here and turned back into plain text by Html.fromHtml in
            // getTextSpan.
            builder.append("<a href=\"").append(TextUtils.htmlEncode(link.second)).append("\">")
                    .append(TextUtils.htmlEncode(link.first)).append("</a>");
        }
        return builder.toString();
    }

    public static SpannableStringBuilder getTextSpan(String html, final linkClickListener listener) {
        // A null html gives empty text.
        Spanned spanned = Html.fromHtml(html == null ? "" : html);
        SpannableStringBuilder builder = new SpannableStringBuilder(spanned);
        for (final URLSpan span : builder.getSpans(0, builder.length(), URLSpan.class)) {
            int start = builder.getSpanStart(span);
            int end = builder.getSpanEnd(span);
            // Removing the URLSpan leaves the ClickableSpan as the only link span on that range.
            builder.removeSpan(span);
            builder.setSpan(new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    // Without a listener, a tap does nothing.
                    if (listener != null) {
                        listener.onLinkClick(span.getURL());
                    }
                }
            }, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return builder;
    }
}
