package com.pridazo.qqx.error;

import android.support.annotation.NonNull;

import com.pridazo.qqx.bus.CallHooks;

/**
 * The shared handlers hold no state and are reused. Every accessor passes its handler through
 * CallHooks before returning it.
 */
public final class ErrorHandlers {

    static final LogOnlyErrorHandler logOnlyHandler = new LogOnlyErrorHandler(); //错误仅记录[log]
    static final ErrorLogHandler errorLogHandler = new ErrorLogHandler();
    static final ToastErrorHandler toastHandler = new ToastErrorHandler(); //错误用[toast]提示

    public static ErrorHandler logOnly() {
        return CallHooks.applyRequestHook(logOnlyHandler);
    }

    public static ErrorHandler toast() {
        return CallHooks.applyResultHook(toastHandler);
    }

    /**
     * 错误用[toast]提示, 接口错误另交给 consumer 处理
     */
    public static ErrorHandler toast(@NonNull final io.reactivex.functions.Consumer<ApiError> consumer) {
        // A new handler is built on each call because the consumer differs per caller.
        return CallHooks.applyResultHook(new ToastErrorHandler(consumer));
    }

}
