package com.pridazo.qqx.presenter;

import java.util.concurrent.Callable;

import io.reactivex.Observable;

/**
 * Emits a single true, used to start the ID card create chain.
 */
final class VerifyTrueCallable implements Callable {
    static final Callable INSTANCE = new VerifyTrueCallable();

    @Override public Object call() {
        return Observable.just(true);
    }

    private VerifyTrueCallable() {}
}
