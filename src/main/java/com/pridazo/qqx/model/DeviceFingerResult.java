package com.pridazo.qqx.model;

import com.google.gson.annotations.SerializedName;

/**
 * The answer to a device fingerprint report: the id the server knows the device by.
 */
public class DeviceFingerResult {

    /**
     * null when the response has no device_id.
     */
    @SerializedName("device_id")
    private String deviceId;

    public String getDeviceId() {
        return deviceId;
    }
}
