/*
 * Holds one static listener that every LinkClickSpan reads at click time; the last assignment
 * wins.
 */
package com.pridazo.qqx.utils.android;

public final class LinkClickHelper {
    public static OnLinkClickListener linkClickListener;

    public interface OnLinkClickListener {
        void onLinkClick(String url);
    }
}
