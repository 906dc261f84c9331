/*
 * Routes item clicks from the list adapter to the fragment's ListSource. It reads fragment.source
 * at each click, not once at construction.
 */
package com.quabevo.h5sdk.loan.ui.list;

import com.valbevex.configor.item.ItemAdapter;
import com.valbevex.configor.item.ItemData;

final class ItemClickForwarder implements ItemAdapter {

    private final SimpleListFragment fragment;

    ItemClickForwarder(SimpleListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onItemClick(ItemData data) {
        ListSource source = fragment.source;
        fragment.getContext();
        source.onItemClick(data);
    }
}
