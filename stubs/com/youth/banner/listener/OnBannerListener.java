// Stand-in for the youth Banner library's click listener (com.youth.banner.listener.OnBannerListener),
// which no registry serves. Written from its callers.
package com.youth.banner.listener;

public interface OnBannerListener {

    /** A tap on the page at position (0 for the first image). */
    void OnBannerClick(int position);
}
