/*
 * Keeps a state code plus a name and ID number held as CharSequence, so live text can be stored;
 * the getters turn them into trimmed Strings and return "" for null.
 */
package com.pridazo.qqx.model;

import android.text.TextUtils;

public class UserCache {
    public static final int STATE_REAL_NAME_AUTH_FAILED = 1;
    private int mState;
    private CharSequence mName;
    private CharSequence mIdCardNumber;

    /**
     * Checks the raw values, not trimmed ones: a name of "  " counts as present here even though
     * getName() returns "".
     */
    public boolean isRealNamAuthFailed() {
        return mState == STATE_REAL_NAME_AUTH_FAILED && !TextUtils.isEmpty(mName) && !TextUtils.isEmpty(mIdCardNumber);
    }

    public int getState() {
        return mState;
    }

    public void setState(int state) {
        mState = state;
    }

    public String getName() {
        return mName == null ? "" : String.valueOf(mName).trim();
    }

    public void setName(CharSequence name) {
        mName = name;
    }

    public String getIdCardNumber() {
        return mIdCardNumber == null ? "" : String.valueOf(mIdCardNumber).trim();
    }

    public void setIdCardNumber(CharSequence idCardNumber) {
        mIdCardNumber = idCardNumber;
    }
}
