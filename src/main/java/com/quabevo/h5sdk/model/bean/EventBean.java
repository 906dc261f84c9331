package com.quabevo.h5sdk.model.bean;

/**
 * One event on the SDK's bus: its id and an optional payload (a String for UPLOAD_ERROR,
 * NATIVE_TAB and PLATFORM_ROUTE).
 */
public class EventBean {
    private final EventEnum eventId;
    /**
     * May be null. Readers cast it according to the event id.
     */
    private final Object object;

    public EventBean(EventEnum eventId, Object object) {
        this.eventId = eventId;
        this.object = object;
    }

    public EventEnum getEventId() {
        return eventId;
    }

    public Object getObject() {
        return object;
    }
}
