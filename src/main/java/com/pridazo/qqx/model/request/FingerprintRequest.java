package com.pridazo.qqx.model.request;

import com.google.gson.annotations.SerializedName;

import java.util.Map;

/**
 * The body of device/get-fingerprint: the event the device data was collected for, and that data.
 */
public class FingerprintRequest {

    /**
     * Keeps the map passed in, not a copy. Changes made to it before serialization show in the
     * body.
     */
    public FingerprintRequest(String event, Map<String, String> device) {
        this.event = event;
        this.device = device;
    }

    @SerializedName("event")
    private final String event;

    @SerializedName("device")
    private final Map<String, String> device;

}
