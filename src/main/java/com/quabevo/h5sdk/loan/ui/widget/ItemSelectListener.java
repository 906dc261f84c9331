/*
 * Adapter click hook for ListDialog: forwards each tapped ItemData to selectCallback, which is
 * read at click time; the tap is ignored while the callback is null.
 */
package com.quabevo.h5sdk.loan.ui.widget;

import com.valbevex.configor.item.ItemAdapter;
import com.valbevex.configor.item.ItemData;

final class ItemSelectListener implements ItemAdapter {

    private final ListDialog host;

    @Override
    public final void onItemClick(ItemData data) {
        if (host.selectCallback != null) {
            host.selectCallback.onReceiveValue(data);
        }
    }

    ItemSelectListener(ListDialog host) {
        this.host = host;
    }
}
