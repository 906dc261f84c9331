package com.pridazo.qqx.bus;

import io.reactivex.d.a_2;

final class HideLoadingAction implements a_2 {
    private final LoadingTransformer loadingTransformer;

    HideLoadingAction(final LoadingTransformer loadingTransformer) {
        this.loadingTransformer = loadingTransformer;
    }

    @Override
    public final void a() {
        // A failing hideLoading is caught, so it cannot escape the finally hook.
        try {
            loadingTransformer.view.hideLoading();
        } catch (final Exception e) {
            c.a.a_2.a(e, "hide loading failed");
        }
    }
}
