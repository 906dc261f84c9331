/*
 * Hides the loading indicator of a LoadingTransformer's view when the stream ends; any exception
 * is logged as a warning instead of reaching the stream.
 */
package com.pridazo.qqx.bus;

import io.reactivex.functions.Action;

import timber.log.Timber;

final class HideLoadingAction implements Action {
    private final LoadingTransformer loadingTransformer;

    HideLoadingAction(final LoadingTransformer loadingTransformer) {
        this.loadingTransformer = loadingTransformer;
    }

    @Override
    public final void run() {
        try {
            loadingTransformer.view.hideLoading();
        } catch (final Exception e) {
            Timber.w(e, "hide loading failed");
        }
    }
}
