package com.pridazo.qqx.model;

import com.google.gson.annotations.SerializedName;

/**
 * An OCR or face-liveness order created by the server.
 */
public class OcrResult {

    /**
     * Null when the answer carries no order_id.
     */
    @SerializedName("order_id")
    private String orderId;

    public String getOrderId() {
        return orderId;
    }

}
