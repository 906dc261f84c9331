package com.pridazo.qqx.error;

public final class LogOnlyErrorHandler implements ErrorHandler {

    @Override
    public final void handle(final Throwable t) {
        // The throwable is passed on as given, without unwrapping its cause.
        timber.log.Timber.w(t);
    }
}
