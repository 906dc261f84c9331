/*
 * Lets a fling (non-touch) nested scroll stop as soon as the app bar can move no further. Both
 * nested scroll callbacks first let the parent behavior move the bar. They then pass the vertical
 * delta to a shared edge check, which compares the bar's offset with zero (fully expanded) and
 * with the negative total scroll range (fully collapsed).
 */
package com.pridazo.qqx.view.widget.helper;

import android.content.Context;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.view.ViewCompat;
import android.util.AttributeSet;
import android.view.View;

/**
 * <p>
 * AppBarLayout 已完全展开或完全收缩时，停止非触摸（fling）的嵌套滚动
 */
public class FlingBehavior extends AppBarLayout.Behavior {
    public FlingBehavior() {
        super();
    }

    public FlingBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onNestedScroll(CoordinatorLayout coordinatorLayout, AppBarLayout appBarLayout, View target, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed, int type) {
        super.onNestedScroll(coordinatorLayout, appBarLayout, target, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, type);
        // The unconsumed delta is what remained after the bar and the scrolling child took their
        // share, so a non-zero value means the fling is pushing past an edge.
        stopNestedFlingAtEdge(dyUnconsumed, appBarLayout, target, type);
    }

    @Override
    public void onNestedPreScroll(CoordinatorLayout coordinatorLayout, AppBarLayout appBarLayout, View target, int dx, int dy, int[] consumed, int type) {
        super.onNestedPreScroll(coordinatorLayout, appBarLayout, target, dx, dy, consumed, type);
        // Runs after the parent has consumed part of dy, so the offset checked is the one already
        // updated for this step.
        stopNestedFlingAtEdge(dy, appBarLayout, target, type);
    }

    /**
     * 在嵌套滚动边界处停止嵌套滚动
     */
    private void stopNestedFlingAtEdge(int dy, AppBarLayout appBarLayout, View target, int type) {
        // Touch drags are never stopped here; only momentum scrolling reaches the edge test.
        if (type == ViewCompat.TYPE_NON_TOUCH) {
            //AppBarLayout offset
            int topAndBottomOffset = getTopAndBottomOffset();
            //向下滑，且 AppBarLayout 已经完全展开
            boolean b1 = dy < 0 && topAndBottomOffset == 0;
            //或者，向上滑，且 AppBarLayout 已经完全收缩
            boolean b2 = dy > 0 && topAndBottomOffset == -appBarLayout.getTotalScrollRange();
            // Example: with a total scroll range of 300, an offset of -300 and dy 12 means the bar
            // is collapsed and still pushed up, so the fling is halted.
            if (b1 || b2) {
                ViewCompat.stopNestedScroll(target, ViewCompat.TYPE_NON_TOUCH);
            }
        }
    }
}
