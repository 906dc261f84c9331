/*
 * Runs the upstream subscription on the io scheduler and delivers items on the Android main
 * thread. The observe-on stage is built directly from FlowableObserveOn with the default buffer
 * size and passed through RxJavaPlugins.onAssembly, so any registered assembly hooks still see it.
 */
package com.quabevo.h5sdk.helper.util;

import org.reactivestreams.Publisher;

import io.reactivex.Flowable;
import io.reactivex.FlowableTransformer;
import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.internal.functions.ObjectHelper;
import io.reactivex.internal.operators.flowable.FlowableObserveOn;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

//指定订阅和观察所用的调度器
public final class ObserveOnTransformer<T> implements FlowableTransformer<T, T> {

    @Override
    public Publisher<T> apply(Flowable<T> upstream) {
        Flowable<T> subscribed = upstream.subscribeOn(Schedulers.io());
        //校验调度器和缓冲区大小后再包装上游
        Scheduler scheduler = AndroidSchedulers.mainThread();
        // The global default prefetch, which is the number of items that can be queued between the
        // io thread and the main thread.
        int bufferSize = Flowable.bufferSize();
        ObjectHelper.requireNonNull(scheduler, "scheduler is null");
        ObjectHelper.verifyPositive(bufferSize, "bufferSize");
        // The false flag means an upstream error is delivered as soon as it arrives rather than
        // after the items already queued.
        return RxJavaPlugins.onAssembly(new FlowableObserveOn<>(subscribed, scheduler, false, bufferSize));
    }
}
