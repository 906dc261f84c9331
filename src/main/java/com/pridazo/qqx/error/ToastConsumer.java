package com.pridazo.qqx.error;

import android.widget.Toast;

import com.pridazo.qqx.utils.android.ToastUtils;

/**
 * The default API-error consumer shows the error message as a long toast. The constructor is
 * private, so only the single instance exists.
 */
final class ToastConsumer implements io.reactivex.d.f<ApiError> {
    final static io.reactivex.d.f<ApiError> instance = new ToastConsumer();

    @Override
    public final void accept(final ApiError error) {
        ToastUtils.show(Toast.LENGTH_LONG, error.getMessage());
    }

    private ToastConsumer() {}
}
