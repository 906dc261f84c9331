package com.pridazo.qqx.eventreport;

import java.util.List;
import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.Scheduler;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

/**
 * Groups items into buffers from the supplier and emits a buffer when it holds maxSize items, when
 * the timespan has passed since the last emission, or when the sentinel arrives (the sentinel
 * itself is not buffered). Empty buffers are emitted too; the rest of the buffer goes out on
 * completion. The supplier is asked to restore only the first buffer of each subscription; if it
 * comes already filled (events a failed upload left behind) it goes out at once.
 */
final class TimedBufferObservable<T> extends Observable<List<T>> {
    private final ObservableSource<T> source;
    private final long timespan;
    private final TimeUnit unit;
    private final Function<Boolean, List<T>> bufferSupplier;
    private final int maxSize;
    private final T sentinel;

    TimedBufferObservable(ObservableSource<T> source, long timespan, TimeUnit unit,
            Function<Boolean, List<T>> bufferSupplier, int maxSize, T sentinel) {
        this.source = source;
        this.timespan = timespan;
        this.unit = unit;
        this.bufferSupplier = bufferSupplier;
        this.maxSize = maxSize;
        this.sentinel = sentinel;
    }

    @Override
    protected void subscribeActual(Observer<? super List<T>> observer) {
        // One worker per subscription; it runs the timer and is disposed when the stream ends.
        source.subscribe(new BufferObserver(observer, Schedulers.computation().createWorker()));
    }

    private final class BufferObserver implements Observer<T>, Disposable, Runnable {
        private final Observer<? super List<T>> downstream;
        private final Scheduler.Worker worker;
        private Disposable upstream;
        private Disposable timer;
        private List<T> buffer;
        /**
         * Set on error, completion or a supplier failure; after it nothing more is emitted.
         */
        private boolean done;

        BufferObserver(Observer<? super List<T>> downstream, Scheduler.Worker worker) {
            this.downstream = downstream;
            this.worker = worker;
        }

        @Override
        public void onSubscribe(Disposable d) {
            upstream = d;
            try {
                // Only the first buffer asks for a restore; emit() passes false.
                buffer = bufferSupplier.apply(true);
            } catch (Exception e) {
                d.dispose();
                worker.dispose();
                // Downstream must get onSubscribe before onError, even on this failure.
                downstream.onSubscribe(this);
                downstream.onError(e);
                return;
            }
            downstream.onSubscribe(this);
            synchronized (this) {
                // A restored buffer holding events goes out at once rather than waiting for the
                // timer.
                if (!buffer.isEmpty()) {
                    emit();
                }
            }
            // Started after that emission, so the first timespan counts from it.
            restartTimer();
        }

        @Override
        public void onNext(T item) {
            synchronized (this) {
                if (done) {
                    return;
                }
                // Compared by identity: the sentinel forces an emission and is never added.
                if (item != sentinel) {
                    buffer.add(item);
                    if (buffer.size() < maxSize) {
                        return;
                    }
                }
                emit();
            }
            // Each size or sentinel emission restarts the period, so the next timed one comes a
            // full timespan later.
            restartTimer();
        }

        /** The timer's turn: emits whatever the buffer holds. */
        @Override
        public void run() {
            synchronized (this) {
                // The timer may fire after the end; done keeps it from emitting.
                if (!done) {
                    emit();
                }
            }
        }

        @Override
        public void onError(Throwable e) {
            synchronized (this) {
                if (done) {
                    return;
                }
                done = true;
                // Items still buffered are dropped on error.
                buffer = null;
            }
            worker.dispose();
            downstream.onError(e);
        }

        @Override
        public void onComplete() {
            synchronized (this) {
                if (done) {
                    return;
                }
                done = true;
                if (!buffer.isEmpty()) {
                    // The timer emits empty buffers, but completion sends the last one only if it
                    // holds something.
                    downstream.onNext(buffer);
                }
                buffer = null;
            }
            worker.dispose();
            downstream.onComplete();
        }

        @Override
        public void dispose() {
            upstream.dispose();
            worker.dispose();
        }

        @Override
        public boolean isDisposed() {
            // Also true after completion or error, since both dispose the worker.
            return worker.isDisposed();
        }

        /** Called holding the lock: hands the buffer on and starts a new one. */
        private void emit() {
            List<T> full = buffer;
            try {
                buffer = bufferSupplier.apply(false);
            } catch (Exception e) {
                // No new buffer could be made: the old one is not emitted and the stream ends with
                // the error.
                done = true;
                upstream.dispose();
                worker.dispose();
                downstream.onError(e);
                return;
            }
            downstream.onNext(full);
        }

        private void restartTimer() {
            if (timer != null) {
                timer.dispose();
            }
            if (!worker.isDisposed()) {
                // Periodic: with no items coming, an empty buffer still goes out every timespan;
                // after the end the worker is disposed and no timer starts.
                timer = worker.schedulePeriodically(this, timespan, timespan, unit);
            }
        }
    }
}
