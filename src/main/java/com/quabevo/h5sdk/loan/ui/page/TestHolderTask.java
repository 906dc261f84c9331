/*
 * Shows TestHolderActivity's test items in the list at the position given at construction, and
 * builds a fresh item list on every run.
 */
package com.quabevo.h5sdk.loan.ui.page;

import com.quabevo.h5sdk.loan.ui.list.ListSource;
import com.quabevo.h5sdk.loan.ui.list.ListView;

final class TestHolderTask implements Runnable {

    private final ListSource outer;
    private final ListView listView;
    private final int position;

    TestHolderTask(ListSource outer, ListView listView, int position) {
        this.outer = outer;
        this.listView = listView;
        this.position = position;
    }

    @Override
    public void run() {
        this.listView.showItems(this.position, TestHolderActivity.buildTestItems());
    }

}
