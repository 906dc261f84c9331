/*
 * Static entry point for error handlers: getDefault hands out one shared LogErrorHandler, while
 * each create call builds a new ApiErrorHandler around the given consumers.
 */
package com.quabevo.h5sdk.model.http.error;

import android.support.annotation.NonNull;

import io.reactivex.functions.Consumer;

public final class ErrorHandlers {

    static final LogErrorHandler logErrorHandler =
            new LogErrorHandler();
    /**
     * Created when the class loads, using ApiErrorHandler's no-argument constructor, which toasts
     * each server error message.
     */
    static final ApiErrorHandler apiErrorHandler =
            new ApiErrorHandler();

    /**
     * 默认的错误处理
     */
    public static ErrorHandler getDefault() {
        return logErrorHandler;
    }

    /**
     * @param apiErrorConsumer 接口数据错误处理
     */
    public static ErrorHandler create(@NonNull Consumer<ApiException> apiErrorConsumer) {
        // A fresh handler per call keeps its params map separate, though the static path and time
        // fields stay shared by all handlers.
        return new ApiErrorHandler(apiErrorConsumer);
    }

    /**
     * @param apiErrorConsumer  接口数据错误处理
     * @param otherErrorConsumer 服务器错误处理,网络错误,运行时错误
     */
    public static ErrorHandler create(@NonNull Consumer<ApiException> apiErrorConsumer,
                                                @NonNull Consumer<Exception> otherErrorConsumer) {
        return new ApiErrorHandler(apiErrorConsumer, otherErrorConsumer);
    }

}
