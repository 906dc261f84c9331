/*
 * One repayment-period row whose selection comes from a Token shared with other rows.
 */
package com.quabevo.h5sdk.loan.model;

import android.text.TextUtils;

public final class RepayLine {
    public String key;
    public String value;
    public String label;
    public String amountText;
    public String note;
    public boolean paid;
    Token selection;

    /**
     * True when the shared token's text equals this row's key; false when no token is attached.
     */
    public final boolean isSelected() {
        return selection != null && TextUtils.equals(key, selection.text);
    }
}
