/*
 * Confirm action for SelectDialog. It scans the list in order and passes the first item whose
 * Selectable extra reports isDefault to the callback, then dismisses. If no item matches, it shows
 * a toast and the dialog stays open.
 */
package com.quabevo.h5sdk.loan.ui.widget;

import com.valbevex.configor.item.ItemData;
import com.evvera.common.utils.android.ToastUtils;

final class ConfirmSelectionRunnable implements Runnable {

    private final SelectDialog dialog;

    @Override
    public final void run() {
        SelectDialog sheet = dialog;
        for (ItemData item : sheet.listController.items) {
            Object data = item.extra;
            if (data instanceof SelectDialog.Selectable) {
                if (((SelectDialog.Selectable) data).isDefault()) {
                    // callback must be set before the click; showSelectDialog assigns it right
                    // after setButtons.
                    sheet.callback.onReceiveValue(item);
                    sheet.dismiss();
                    return;
                }
            }
        }
        ToastUtils.show("未选中任何选项!");
    }

    ConfirmSelectionRunnable(SelectDialog dialog) {
        this.dialog = dialog;
    }
}
