package com.pridazo.qqx.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The items of the Me tab: the latest trip, the config entries, the banners and the groups.
 */
public class MeItems {

    @SerializedName("trip")
    private Banner trip;
    @SerializedName("configs")
    private List<Banner> configs;
    @SerializedName("banners")
    private List<Banner> banners;
    /**
     * Each inner list is one group of banners. Any of these fields is null when its key is absent.
     */
    @SerializedName("groups")
    private List<List<Banner>> groups;

    public Banner getTrip() {
        return trip;
    }

    public List<Banner> getConfigs() {
        return configs;
    }

    public List<List<Banner>> getGroups() {
        return groups;
    }

    public List<Banner> banners() {
        return banners;
    }

}
