/*
 * Single callback that ApiErrorHandler and LogErrorHandler implement to react to a failed request.
 */
package com.quabevo.h5sdk.model.http.error;

/**
 * 错误处理
 */
public interface ErrorHandler {

    void handleError(Throwable throwable);
}
