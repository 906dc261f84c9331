package com.pridazo.qqx.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A type of trip event offered when adding one: its event_type code, name and icon.
 */
public class TripEventType implements Serializable {

    /**
     * Serializable, so any field added here must be serializable too. A missing key leaves its
     * field null.
     */
    @SerializedName("event_type")
    private String eventType;
    @SerializedName("event_name")
    private String eventName;
    @SerializedName("icon")
    private String icon;

    public String getEventType() {
        return eventType;
    }

    public void setEventType(String eventType) {
        this.eventType = eventType;
    }

    public String getEventName() {
        return eventName;
    }

    public String getIcon() {
        return icon;
    }

}
