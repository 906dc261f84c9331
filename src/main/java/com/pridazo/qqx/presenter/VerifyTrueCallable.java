/*
 * Shared stateless source of a single true, deferred by FaceOcrPresenter.createVerifyOrder to
 * start its ID-card order request.
 */
package com.pridazo.qqx.presenter;

import java.util.concurrent.Callable;

import io.reactivex.Observable;

final class VerifyTrueCallable implements Callable<Observable<Boolean>> {
    static final Callable<Observable<Boolean>> INSTANCE = new VerifyTrueCallable();

    @Override public Observable<Boolean> call() {
        return Observable.just(true);
    }

    private VerifyTrueCallable() {}
}
