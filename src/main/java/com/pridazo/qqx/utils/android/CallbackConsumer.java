package com.pridazo.qqx.utils.android;

import io.reactivex.functions.Consumer;

/**
 * Hands any emission, a timer's tick for example, to the listener.
 */
public final class CallbackConsumer implements Consumer<Object> {

    private final CompressCallback.Listener listener;

    public CallbackConsumer(CompressCallback.Listener listener) {
        this.listener = listener;
    }

    /**
     * The emitted value is ignored; each emission calls onPosterHandled once.
     */
    @Override
    public void accept(Object value) {
        listener.onPosterHandled();
    }
}
