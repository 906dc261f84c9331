/*
 * Adapts a plain Runnable to SwipeRefreshLayout's pull-to-refresh callback, so each swipe runs the
 * wrapped action. wrap is the only way to create one.
 */
package com.quabevo.h5sdk.loan.ui.list;

import android.support.v4.widget.SwipeRefreshLayout;

final class RunnableRefreshListener implements SwipeRefreshLayout.OnRefreshListener {

    private final Runnable action;

    private RunnableRefreshListener(Runnable action) {
        this.action = action;
    }

    static SwipeRefreshLayout.OnRefreshListener wrap(Runnable action) {
        return new RunnableRefreshListener(action);
    }

    @Override
    public void onRefresh() {
        action.run();
    }
}
