/*
 * Adapts a string into a SelectDialog selectable bound to a SelectItem holder that several
 * instances can share.
 */
package com.quabevo.h5sdk.loan.model;

import android.text.TextUtils;

import com.quabevo.h5sdk.loan.ui.widget.SelectDialog;

public final class SelectableText implements SelectDialog.Selectable {
    public final String text;
    private final SelectDialog.SelectItem holder;

    public SelectableText(String text, SelectDialog.SelectItem holder) {
        this.text = text;
        this.holder = holder;
    }

    /**
     * Writes this text into the holder label, so any other SelectableText on the same holder stops
     * reporting isDefault.
     */
    @Override
    public final void select() {
        holder.label = text;
    }

    @Override
    public final boolean isDefault() {
        return TextUtils.equals(text, holder.label);
    }
}
