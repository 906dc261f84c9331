package com.pridazo.qqx.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The content of the home page: the user's trips (lqqx/trip-list).
 */
public class HomeData {

    /**
     * Stays null rather than empty when the list key is absent.
     */
    @SerializedName("list")
    private List<Trip> list;

    public List<Trip> getList() {
        return list;
    }
}
