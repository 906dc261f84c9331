package com.pridazo.qqx.error;

import com.pridazo.qqx.event.EmptyEvent;
import com.pridazo.qqx.event.ReLoginEvent;
import com.pridazo.qqx.bus.RxBus;

public final class ErrorLogHandler implements ErrorHandler {

    @Override
    public final void handle(final Throwable throwable) {
        Throwable realCause = throwable;
        // Walk to the deepest cause so an ApiError wrapped by another exception is still
        // recognised.
        while (realCause.getCause() != null) {
            realCause = realCause.getCause();
        }



        // Only codes 99997 and 30016 post bus events; other API codes post nothing. Non-API causes
        // are logged.
        if (realCause instanceof ApiError) {
            final ApiError apiError = (ApiError) realCause;

            if ("99997".equals(apiError.code)) {
                RxBus.post(new EmptyEvent());
            }
            if ("30016".equals(apiError.code)) {
                RxBus.post(new ReLoginEvent());
            }

        } else {
            timber.log.Timber.w(realCause);
        }
    }
}
