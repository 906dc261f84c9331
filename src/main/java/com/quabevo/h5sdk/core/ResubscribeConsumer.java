/*
 * Reacts to an error on the bus subscription by calling subscribeEvents again, because an RxJava
 * error ends the old subscription.
 */
package com.quabevo.h5sdk.core;

import io.reactivex.functions.Consumer;

// 事件流出错时重新订阅
final class ResubscribeConsumer implements Consumer<Object> {

    private final SdkManager manager;

    ResubscribeConsumer(SdkManager manager) {this.manager = manager;}

    @Override
    public final void accept(Object obj) {
        manager.subscribeEvents();
    }
}
