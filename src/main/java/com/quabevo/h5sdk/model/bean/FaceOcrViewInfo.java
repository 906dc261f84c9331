package com.quabevo.h5sdk.model.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * What before/ocr/view returns: the image URLs of the steps already done (empty when not done).
 */
public class FaceOcrViewInfo implements Serializable {
    /**
     * Each URL is null when its key is missing and empty when the step is not done, so check for
     * both.
     */
    @SerializedName("id_card_front")
    private String idCardFront;
    @SerializedName("id_card_back")
    private String idCardBack;
    @SerializedName("face_best")
    private String faceBest;

    public String getIdCardFront() {
        return idCardFront;
    }

    public String getIdCardBack() {
        return idCardBack;
    }

    public String getFaceBest() {
        return faceBest;
    }
}
