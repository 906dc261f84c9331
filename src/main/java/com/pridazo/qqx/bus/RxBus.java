/*
 * Process-wide event bus: post pushes any object into one shared PublishSubject, and observe
 * returns only events of the requested type.
 */
package com.pridazo.qqx.bus;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

public class RxBus {

    private final Subject<Object> bus;
    private static volatile RxBus instance;

    private RxBus(){
        // PublishSubject delivers only events posted after a subscriber joins; earlier events are
        // not replayed.
        bus = PublishSubject.create();
    }

    public static void post(final Object object) {
        getInstance().bus.onNext(object);
    }

    public static <T extends Object> Observable<T> observe(final Class<T> eventType) {
        // ofType filters with instanceof and casts, so observing a supertype also receives
        // subclasses.
        return getInstance().bus.ofType(eventType);
    }

    /**
     * Double-checked locking; the volatile field ensures other threads see a fully built instance.
     */
    private static RxBus getInstance() {
        if (instance == null) {
            synchronized (RxBus.class){
                if (instance == null) {
                    instance = new RxBus();
                }
            }
        }

        return instance;
    }
}
