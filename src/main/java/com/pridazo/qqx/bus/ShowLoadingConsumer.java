package com.pridazo.qqx.bus;

import io.reactivex.b.b_2;
import io.reactivex.d.f;

final class ShowLoadingConsumer implements f<b_2> {
    private final LoadingTransformer loadingTransformer;

    ShowLoadingConsumer(final LoadingTransformer loadingTransformer) {
        this.loadingTransformer = loadingTransformer;
    }

    @Override
    public final void accept(final b_2 disposable) {
        // Failures in the view are caught, so showing the loading never breaks the subscription.
        try {
            // A messageId other than -1 wins over message.
            if (loadingTransformer.messageId != -1) {
                loadingTransformer.view.showLoading(loadingTransformer.messageId, disposable, loadingTransformer.timeoutMillis);
            } else {
                loadingTransformer.view.showLoading(loadingTransformer.message, disposable, loadingTransformer.timeoutMillis);
            }
        } catch (final Exception e) {
            c.a.a_2.a(e, "show loading failed on subscribe");
        }
    }
}
