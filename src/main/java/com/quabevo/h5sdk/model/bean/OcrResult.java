package com.quabevo.h5sdk.model.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * What before/ocr/create-record and before/face/create-record return: the order the photos are
 * uploaded under, and whether the user may also pick an ID photo from the gallery.
 */
public class OcrResult implements Serializable {
    /**
     * UploadSession sends this as a text part. A null id leaves that part null.
     */
    @SerializedName("order_id")
    private String orderId;
    /**
     * False when the key is missing, so the gallery is then not offered.
     */
    @SerializedName("gray_test_user")
    private boolean grayTestUser;

    public String getOrderId() {
        return orderId;
    }

    public boolean isGrayTestUser() {
        return grayTestUser;
    }
}
