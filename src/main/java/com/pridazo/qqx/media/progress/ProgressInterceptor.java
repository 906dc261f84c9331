/*
 * OkHttp interceptor that pairs each response with the next listener queued on ProgressDownloader
 * and wraps the body so reads report progress.
 */
package com.pridazo.qqx.media.progress;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

final class ProgressInterceptor implements Interceptor {
    private final ProgressDownloader listenerQueue;

    ProgressInterceptor(final ProgressDownloader listenerQueue) {
        this.listenerQueue = listenerQueue;
    }

    @Override
    public final Response intercept(final Interceptor.Chain chain) throws IOException {
        final ProgressDownloader innerQueue = listenerQueue;
        final Request request = chain.request();
        // The listener is taken only after the response arrives, so listeners pair with responses
        // in completion order.
        final Response response = chain.proceed(request);

        final ProgressListener listener = innerQueue.listeners.poll();
        // A null listener or the no-op listener returns the response untouched, and that queued
        // entry is still used up.
        if (listener == null || listener instanceof NoOpProgressListener) {
            return response;
        }

        return response.newBuilder()
                .body(new ProgressResponseBody(response.body(), listener))
                .build();
    }
}
