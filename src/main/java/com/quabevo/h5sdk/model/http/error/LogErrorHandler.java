/*
 * Handles any error by logging only the throwable's message through LogUtil, with no stack trace,
 * toast or event.
 */
package com.quabevo.h5sdk.model.http.error;

import com.quabevo.h5sdk.helper.util.LogUtil;

/**
 * 任意错误
 */
public final class LogErrorHandler implements ErrorHandler {

    @Override
    public final void handleError(Throwable throwable) {
        LogUtil.getInstance().error("LowErrorHandler", throwable.getMessage());
    }

}
