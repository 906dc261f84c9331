/*
 * Error consumer that FeaturedPresenter.loadFeatured passes to ErrorHandlers.toast. It ignores the
 * error and calls onRecommendError so the view still finishes loading.
 */
package com.pridazo.qqx.presenter;

import io.reactivex.functions.Consumer;

final class FeaturedErrorConsumer
        implements Consumer
{
    private final FeaturedPresenter presenter;

    FeaturedErrorConsumer(FeaturedPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void accept(Object error)
            throws Exception
    {
        presenter.onRecommendError();
    }
}
