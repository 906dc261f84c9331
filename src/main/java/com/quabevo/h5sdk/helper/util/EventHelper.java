package com.quabevo.h5sdk.helper.util;

import com.quabevo.h5sdk.helper.event.RxBus;
import com.quabevo.h5sdk.model.bean.EventBean;
import com.quabevo.h5sdk.model.bean.EventEnum;

/**
 * Posts SDK events on RxBus, where core.EventDispatcher handles them.
 */
public final class EventHelper {

    /**
     * Posts the event with a null payload.
     */
    public static void postEvent(EventEnum eventId) {
        postEvent(eventId, null);
    }

    public static void postEvent(EventEnum eventId, Object object) {
        // The bus is serialized, so this may be called from any thread. An event with no
        // subscriber is dropped.
        RxBus.Holder.getInstance().subject.onNext(new EventBean(eventId, object));
    }
}
