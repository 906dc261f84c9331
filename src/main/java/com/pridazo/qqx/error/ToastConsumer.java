package com.pridazo.qqx.error;

import android.widget.Toast;

import com.pridazo.qqx.utils.android.ToastUtils;

/**
 * The default API-error consumer shows the error message as a long toast. The constructor is
 * private, so only the single instance exists.
 */
final class ToastConsumer implements io.reactivex.functions.Consumer<ApiError> {
    final static io.reactivex.functions.Consumer<ApiError> instance = new ToastConsumer();

    @Override
    public final void accept(final ApiError error) {
        ToastUtils.show(Toast.LENGTH_LONG, error.getMessage());
    }

    private ToastConsumer() {}
}
