/*
 * Wraps an Observable so a loading indicator is shown on subscribe and hidden when the stream
 * terminates or is disposed. The fields are read by ShowLoadingConsumer and HideLoadingAction.
 */
package com.pridazo.qqx.bus;

import android.support.annotation.NonNull;

import com.pridazo.qqx.view.BaseView;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;

/**
 * 处理加载显示的转换器
 */
public final class LoadingTransformer<T> implements ObservableTransformer<T, T> {
    final BaseView view;
    String message;
    /**
     * -1 is passed on to the view unchanged as the timeout.
     */
    long timeoutMillis;
    /**
     * -1 means no id; ShowLoadingConsumer then forwards the task by the message tag instead.
     */
    int messageId = -1;

    public LoadingTransformer(@NonNull final BaseView view, final String message) {
        this.message = message;
        this.view = view;
        this.timeoutMillis = -1;
    }

    @Override
    public ObservableSource<T> apply(final Observable<T> upstream) {
        // doFinally fires once on complete, error or dispose, so the hide always pairs with the
        // show.
        return upstream.doOnSubscribe(new ShowLoadingConsumer(this))
                .doFinally(new HideLoadingAction(this));
    }
}
