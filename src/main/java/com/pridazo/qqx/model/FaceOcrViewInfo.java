package com.pridazo.qqx.model;

import com.google.gson.annotations.SerializedName;

/**
 * What the identity authentication screen shows: the pictures of the steps already done (empty
 * for a step not done yet).
 */
public class FaceOcrViewInfo {

    /**
     * A missing key leaves null, so check for both null and empty.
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
