package com.pridazo.qqx.view;

import android.support.annotation.StringRes;

/**
 * A view that shows short messages. The type picks the look: 0 for success, 1 for a failure.
 */
public interface ToastView {
    void showToast(int toastType, CharSequence message);

    void showToastRes(int toastType, @StringRes int resId, Object... args);
}
