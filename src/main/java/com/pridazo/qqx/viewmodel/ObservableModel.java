package com.pridazo.qqx.viewmodel;

import android.databinding.BaseObservable;

/**
 * State of the verification-code page: the digits typed so far, the resend hint text and whether
 * resending is open. The page sets the fields and announces each change with
 * notifyPropertyChanged, so the bound views read them again.
 */
public class ObservableModel extends BaseObservable {

    /**
     * Only the first count entries are read.
     */
    public char[] chars;
    public int count;
    public String text;
    public boolean checked;

    /** The digit typed at index, or an empty label where none is typed yet. */
    public String charAt(int index) {
        // chars must hold at least count entries. With count 2, indexes 0 and 1 return digits and
        // index 2 returns "".
        return index < count ? String.valueOf(chars[index]) : "";
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
        notifyPropertyChanged(18);
    }
}
