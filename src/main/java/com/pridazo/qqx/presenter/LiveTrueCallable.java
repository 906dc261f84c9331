package com.pridazo.qqx.presenter;

import java.util.concurrent.Callable;

import io.reactivex.Observable;

/**
 * Emits a single true, used to start the liveness create chain.
 */
final class LiveTrueCallable implements Callable {
    static final Callable INSTANCE = new LiveTrueCallable();


    @Override public Object call() {
        return Observable.just(true);
    }

    private LiveTrueCallable() {}
}
