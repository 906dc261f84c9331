/*
 * On subscribe, registers the new Disposable with the transformer's view so it can show loading
 * for that task, by id when one is set or otherwise by the message tag.
 */
package com.pridazo.qqx.bus;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import timber.log.Timber;

final class ShowLoadingConsumer implements Consumer<Disposable> {
    private final LoadingTransformer loadingTransformer;

    ShowLoadingConsumer(final LoadingTransformer loadingTransformer) {
        this.loadingTransformer = loadingTransformer;
    }

    @Override
    public final void accept(final Disposable disposable) {
        try {
            // An id of 7 calls forwardTaskById(7, …); the default -1 falls through to
            // forwardTaskByTag with the message.
            if (loadingTransformer.messageId != -1) {
                loadingTransformer.view.forwardTaskById(loadingTransformer.messageId, disposable, loadingTransformer.timeoutMillis);
            } else {
                loadingTransformer.view.forwardTaskByTag(loadingTransformer.message, disposable, loadingTransformer.timeoutMillis);
            }
        } catch (final Exception e) {
            Timber.w(e, "show loading failed on subscribe");
        }
    }
}
