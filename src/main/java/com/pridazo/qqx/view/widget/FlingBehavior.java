/*
 * App bar behavior that adjusts nested flings. Each pre-scroll records its direction, and the
 * following fling has its velocity sign aligned to it. An upward fling from a RecyclerView is
 * reported as consumed once the list is well past its top, and the result goes to the base
 * behavior.
 */
package com.pridazo.qqx.view.widget;

import android.content.Context;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;

public class FlingBehavior extends AppBarLayout.Behavior {

    /**
     * Set by each onNestedPreScroll and read by the fling that follows.
     */
    private boolean scrollingDown;

    public FlingBehavior() {
        super();
    }

    public FlingBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onNestedFling(CoordinatorLayout coordinatorLayout, AppBarLayout appBar, View target, float velocityX, float velocityY, boolean consumed) {
        // Forces the velocity sign to match the last scroll: down (dy > 0) gives positive, up
        // gives negative; e.g. 1500 after an upward scroll becomes -1500. A zero velocity is left
        // unchanged.
        if ((velocityY > 0 && !scrollingDown) || (velocityY < 0 && scrollingDown)) {
            velocityY = velocityY * -1;
        }
        if (target instanceof RecyclerView && velocityY < 0) {
            final RecyclerView recyclerView = (RecyclerView) target;
            final View firstChild = recyclerView.getChildAt(0);
            final int childAdapterPosition = recyclerView.getChildAdapterPosition(firstChild);
            // An upward fling is marked consumed only when the first visible item's adapter
            // position is above 3; at 3 or below it is marked not consumed.
            consumed = childAdapterPosition > 3;

        }

        return super.onNestedFling(coordinatorLayout, appBar, target, velocityX, velocityY, consumed);
    }

    @Override
    public void onNestedPreScroll(CoordinatorLayout coordinatorLayout, AppBarLayout child, View target, int dx, int dy, int[] consumed) {
        super.onNestedPreScroll(coordinatorLayout, child, target, dx, dy, consumed);
        // Recorded after the base call; a dy of zero counts as not scrolling down.
        scrollingDown = dy > 0;
    }
}
