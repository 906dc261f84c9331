/*
 * Runs the toolbar activity's runExtraAction on each click, ignoring the clicked view, so the
 * activity decides what the title-bar click does.
 */
package com.quabevo.h5sdk.loan.ui.page;

import android.view.View;

/**
 * 标题栏点击
 */
final class ToolBarBackClickListener implements View.OnClickListener {

    private final SimpleToolBarActivity activity;

    ToolBarBackClickListener(final SimpleToolBarActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(final View view) {
        this.activity.runExtraAction();
    }

}
