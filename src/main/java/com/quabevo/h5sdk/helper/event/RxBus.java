package com.quabevo.h5sdk.helper.event;

import io.reactivex.processors.FlowableProcessor;
import io.reactivex.processors.PublishProcessor;

/**
 * The SDK's event bus. EventHelper posts EventBeans on subject; SdkManager.subscribeEvents
 * listens. Serialized, so events may be posted from any thread.
 */
public final class RxBus {

    /**
     * toSerialized lets onNext come from several threads at once. A PublishProcessor keeps
     * nothing, so an event posted with no subscriber is lost.
     */
    public final FlowableProcessor<Object> subject = PublishProcessor.create().toSerialized();

    private RxBus() {
    }

    /**
     * The instance is built when Holder is first used.
     */
    public static final class Holder {
        private static final RxBus INSTANCE = new RxBus();

        public static RxBus getInstance() {
            return INSTANCE;
        }
    }
}
