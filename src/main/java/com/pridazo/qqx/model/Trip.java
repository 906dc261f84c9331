package com.pridazo.qqx.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A trip of the user: id, title and time; read_only "1" marks a sample trip that can not be
 * edited.
 */
public class Trip implements Serializable {

    /**
     * Serializable, so any field added here must be serializable too, or writing the object
     * throws.
     */
    @SerializedName("trip_id")
    private String tripId;
    @SerializedName("title")
    private String title;
    @SerializedName("event_time")
    private String eventTime;
    @SerializedName("read_only")
    private String readOnly;

    public String getTripId() {
        return tripId;
    }

    public void setTripId(String tripId) {
        this.tripId = tripId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getEventTime() {
        return eventTime;
    }

    /**
     * Takes the raw string. Only "1" makes isReadOnly() true.
     */
    public void setReadOnly(String readOnly) {
        this.readOnly = readOnly;
    }

    /**
     * Exact match on "1", so null, "0" or "true" all read as editable.
     */
    public boolean isReadOnly() {
        return "1".equals(readOnly);
    }

}
