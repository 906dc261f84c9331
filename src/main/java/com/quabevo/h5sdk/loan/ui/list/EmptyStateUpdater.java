/*
 * Switches the fragment's status layout to its empty state or its content state, depending on
 * whether the given list is empty when run. It keeps the list reference, so it checks the contents
 * at run time, not at construction.
 */
package com.quabevo.h5sdk.loan.ui.list;

import com.valbevex.configor.holder.StatusLayout;
import com.quabevo.h5sdk.R;

import java.util.List;

final class EmptyStateUpdater implements Runnable {
    private final SimpleListFragment fragment;
    private final List items;

    EmptyStateUpdater(SimpleListFragment fragment, List items) {
        this.fragment = fragment;
        this.items = items;
    }

    @Override
    public void run() {
        if (items.isEmpty()) {
            ((StatusLayout) fragment.views.findView(R.id.status_layout)).showEmpty();
        } else {
            ((StatusLayout) fragment.views.findView(R.id.status_layout)).showContent();
        }
    }
}
