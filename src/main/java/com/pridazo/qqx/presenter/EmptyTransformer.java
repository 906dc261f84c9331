/*
 * Identity transformer that returns the upstream Observable unchanged. RxPresenter.bindLoading
 * returns it when the view is not a BaseView, so compose chains keep the same shape.
 */
package com.pridazo.qqx.presenter;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;

final class EmptyTransformer
        implements ObservableTransformer
{
    static final ObservableTransformer instance = new EmptyTransformer();

    @Override
    public final ObservableSource apply(Observable upstream) {
        return upstream;
    }

    private EmptyTransformer() {}
}
