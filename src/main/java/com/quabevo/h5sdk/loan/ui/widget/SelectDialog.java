/*
 * Titled bottom list for picking one option. showSelectDialog shows the dialog, fills it and makes
 * a row tap select that row. It wires Cancel to dismiss and Confirm to ConfirmSelectionRunnable.
 * On confirm, callback maps the chosen item to its SelectableText's text and hands it to the
 * caller's ValueCallback<String>.
 */
package com.quabevo.h5sdk.loan.ui.widget;

import android.content.Context;
import android.support.annotation.NonNull;
import android.webkit.ValueCallback;

import com.valbevex.configor.item.ItemData;
import com.quabevo.h5sdk.loan.model.SelectableText;

import java.util.List;

public class SelectDialog extends TitledListDialog {

    public static void showSelectDialog(
            Context context,
            List<ItemData> items,
            ValueCallback<String> callback
    ) {
        // The anonymous subclass sets list padding to -1; the height ratio is 0.44 from the
        // constructor.
        SelectDialog dialog = new SelectDialog(context, "借多久") {
            @Override
            public final int getListPadding() {
                return -1;
            }
        };
        // Showing first runs onCreate, which builds listController and the header that setItems
        // and setButtons use.
        dialog.show();
        ValueCallback<ItemData> valueCallback = item -> {
            // Each item's extra must be a SelectableText here, or the cast fails on confirm.
            String label = ((SelectableText) item.extra).text;
            callback.onReceiveValue(label);
        };
        dialog.setItems(items);
        dialog.selectCallback = new AutoSelectCallback(dialog);
        dialog.setButtons(
                dialog::dismiss,
                new ConfirmSelectionRunnable(dialog));
        dialog.callback = valueCallback;
    }

    /**
     * Set by showSelectDialog and called by ConfirmSelectionRunnable with the chosen item.
     */
    ValueCallback<ItemData> callback;

    public SelectDialog(@NonNull Context context, String title) {
        super(context, title, 0.44f);
    }

    public static final class SelectItem {

        public String label;
    }

    /**
     * select marks a row as chosen; isDefault reports whether it is the one confirm should pick.
     */
    public interface Selectable {

        void select();

        boolean isDefault();
    }
}
