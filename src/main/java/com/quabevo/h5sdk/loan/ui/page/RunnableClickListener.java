/*
 * Runs its stored Runnable through TestActivity.runTask on each click, ignoring the clicked view.
 */
package com.quabevo.h5sdk.loan.ui.page;

import android.view.View;

final class RunnableClickListener implements View.OnClickListener {

    private final Runnable action;

    RunnableClickListener(Runnable action) {
        this.action = action;
    }

    @Override
    public void onClick(final View view) {
        TestActivity.runTask(action);
    }

}
