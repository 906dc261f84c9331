/*
 * Lets a replaceable hook swap out the error handler chosen for request errors and for result
 * errors. Each apply method reads its volatile hook once; when that hook is null it returns the
 * given handler unchanged, otherwise it returns whatever the hook maps it to.
 */
package com.pridazo.qqx.bus;

import com.pridazo.qqx.error.ErrorHandler;
import com.pridazo.qqx.error.LogOnlyErrorHandler;
import com.pridazo.qqx.error.ToastErrorHandler;

import io.reactivex.functions.Function;
import io.reactivex.internal.util.ExceptionHelper;

public final class CallHooks {
    private static volatile Function<LogOnlyErrorHandler, ErrorHandler> requestHook;
    private static volatile Function<ToastErrorHandler, ErrorHandler> resultHook;

    public static ErrorHandler applyRequestHook(final LogOnlyErrorHandler errorHandler) {
        // The field is copied into a local first, so a hook set from another thread between the
        // null check and the call cannot turn into a null dereference.
        final Function<LogOnlyErrorHandler, ErrorHandler> hook = requestHook;
        return (hook == null) ? errorHandler : (ErrorHandler) apply(hook, errorHandler);
    }

    public static ErrorHandler applyResultHook(final ToastErrorHandler errorHandler) {
        final Function<ToastErrorHandler, ErrorHandler> hook = resultHook;
        return (hook == null) ? errorHandler : (ErrorHandler) apply(hook, errorHandler);
    }

    /**
     * Exceptions from Function.apply are rethrown through ExceptionHelper.wrapOrThrow, so checked
     * exceptions surface unchecked and callers need no throws clause.
     */
    static <T, R> R apply(final Function<T, R> f, final T t) {
        try {
            return f.apply(t);
        } catch (Exception ex) {
            throw ExceptionHelper.wrapOrThrow(ex);
        }
    }
}
