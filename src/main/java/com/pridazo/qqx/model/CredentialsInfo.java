package com.pridazo.qqx.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A card of the user: type "1" ID card, "2" passport, anything else driver licence, with its
 * holder, number and photos.
 */
public class CredentialsInfo implements Serializable {

    /**
     * All fields are Strings, so serialising the card needs nothing more.
     */
    @SerializedName("id")
    private String id;
    /**
     * Compared as a string, so the type stays text even if sent as a number.
     */
    @SerializedName("type")
    private String type;
    @SerializedName("real_name")
    private String realName;
    @SerializedName("number")
    private String number;
    @SerializedName("real_text")
    private String realText;
    @SerializedName("licence_type")
    private String licenceType;
    @SerializedName("front_photo")
    private String frontPhoto;
    @SerializedName("back_photo")
    private String backPhoto;

    public String getId() {
        return id;
    }

    public String getType() {
        return type;
    }

    /**
     * The only setter: type alone can change after parsing.
     */
    public void setType(String type) {
        this.type = type;
    }

    public String getRealName() {
        return realName;
    }

    public String getNumber() {
        return number;
    }

    public String getRealText() {
        return realText;
    }

    public String getLicenceType() {
        return licenceType;
    }

    public String getFrontPhoto() {
        return frontPhoto;
    }

    public String getBackPhoto() {
        return backPhoto;
    }

}
