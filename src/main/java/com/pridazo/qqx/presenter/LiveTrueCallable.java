/*
 * Shared stateless source of a single true, deferred by FaceOcrPresenter.createIdCardOrder to
 * start its live order request.
 */
package com.pridazo.qqx.presenter;

import java.util.concurrent.Callable;

import io.reactivex.Observable;

final class LiveTrueCallable implements Callable<Observable<Boolean>> {
    static final Callable<Observable<Boolean>> INSTANCE = new LiveTrueCallable();


    @Override public Observable<Boolean> call() {
        return Observable.just(true);
    }

    private LiveTrueCallable() {}
}
