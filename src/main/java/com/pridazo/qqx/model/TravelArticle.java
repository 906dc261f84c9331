package com.pridazo.qqx.model;

import com.google.gson.annotations.SerializedName;

/**
 * A travel article of the list: title, date, picture and link; login is 1 when the link needs
 * a logged-in user.
 */
public class TravelArticle {

    @SerializedName("title")
    private String title;
    /**
     * Kept as the server's text and never parsed here.
     */
    @SerializedName("time")
    private String time;
    @SerializedName("img")
    private String img;
    @SerializedName("url")
    private String url;
    /**
     * An int rather than a boolean. Only 1 means login is needed, and a missing key reads as 0.
     */
    @SerializedName("login")
    private int login;

    public String getTitle() {
        return title;
    }

    public String getTime() {
        return time;
    }

    public String getImg() {
        return img;
    }

    public String getUrl() {
        return url;
    }

    public int getLogin() {
        return login;
    }

}
