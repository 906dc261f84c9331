package com.pridazo.qqx.model;

import com.google.gson.annotations.SerializedName;

/**
 * The identity data the server holds for the user: the ID card number recognised from the card.
 */
public class IdentityInfo {

    /**
     * null when the response has no id_card_number.
     */
    @SerializedName("id_card_number")
    private String idCardNumber;

    public String getIdCardNumber() {
        return idCardNumber;
    }
}
