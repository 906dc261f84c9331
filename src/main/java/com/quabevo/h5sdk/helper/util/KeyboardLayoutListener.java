package com.quabevo.h5sdk.helper.util;

import android.graphics.Rect;
import android.view.View;

/**
 * Tells when the soft keyboard opens or closes: the keyboard counts as shown while the part of the
 * root view's window hidden below the visible frame is taller than threshold pixels. The callback
 * runs only when that state changes.
 */
public final class KeyboardLayoutListener implements View.OnLayoutChangeListener {

    public interface Callback {
        void onKeyboardChanged(boolean visible);
    }

    private final int threshold;
    private final Callback callback;
    /**
     * Reused on every layout pass instead of allocating a new Rect.
     */
    private final Rect frame = new Rect();
    /**
     * Starts false, so the first callback comes only once the keyboard is seen open.
     */
    private boolean visible;

    public KeyboardLayoutListener(int threshold, Callback callback) {
        this.threshold = threshold;
        this.callback = callback;
    }

    @Override
    public void onLayoutChange(View v, int left, int top, int right, int bottom,
                               int oldLeft, int oldTop, int oldRight, int oldBottom) {
        v.getWindowVisibleDisplayFrame(frame);
        // Example: root 2000 px and frame bottom 1200 give 800 hidden. With a threshold of 300,
        // the keyboard counts as shown.
        int hidden = v.getRootView().getHeight() - frame.bottom;
        // Strictly greater: a hidden height equal to the threshold counts as closed.
        boolean nowVisible = hidden > threshold;
        if (nowVisible != visible) {
            visible = nowVisible;
            callback.onKeyboardChanged(visible);
        }
    }
}
