package com.pridazo.qqx.view.widget.seekbar;

/**
 * What the seek bar's scroll view is doing: at rest, following a finger, or flinging on alone.
 */
final class ScrollState {
    /**
     * Plain int constants compared by value, so the three numbers must stay distinct.
     */
    static final int IDLE = 0;
    static final int TOUCH_SCROLL = 1;
    static final int FLING = 2;
}
