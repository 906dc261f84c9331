/*
 * Handles a tap on a SelectDialog row: a Selectable extra is selected and the whole list is
 * refreshed to show it, while any other extra, null included, only raises a debug toast.
 */
package com.quabevo.h5sdk.loan.ui.widget;

import android.webkit.ValueCallback;

import com.valbevex.configor.item.ItemData;
import com.evvera.common.utils.android.ToastUtils;

final class AutoSelectCallback implements ValueCallback {

    private final SelectDialog dialog;

    @Override
    public final void onReceiveValue(Object valueOne) {
        Object data = ((ItemData) valueOne).extra;
        if (data instanceof SelectDialog.Selectable) {
            ((SelectDialog.Selectable) data).select();
            dialog.listController.adapter.notifyDataSetChanged();
        } else {
            ToastUtils.showDebug("模型类不是 IKey类型,不能自动选择!");
        }
    }

    AutoSelectCallback(SelectDialog dialog) {
        this.dialog = dialog;
    }
}
