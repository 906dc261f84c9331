package com.quabevo.h5sdk.helper.util;

import org.reactivestreams.Publisher;

import io.reactivex.Flowable;
import io.reactivex.FlowableTransformer;
import io.reactivex.Scheduler;

//指定订阅和观察所用的调度器
public final class ObserveOnTransformer implements FlowableTransformer {

    @Override
    public Publisher apply(Flowable upstream) {
        Flowable subscribed = upstream.a(io.reactivex.i.a_2.b());
        //校验调度器和缓冲区大小后再包装上游
        Scheduler scheduler = io.reactivex.a.b.a_2.a();
        // Flowable.bufferSize() is RxJava's shared default prefetch size unless overridden by a
        // system property.
        int bufferSize = Flowable.bufferSize();
        io.reactivex.internal.b.b_2.a(scheduler, "scheduler is null");
        io.reactivex.internal.b.b_2.a(bufferSize, "bufferSize");
        return io.reactivex.g.a_2.a(new io.reactivex.internal.e.b.l(subscribed, scheduler, bufferSize));
    }
}
