package com.pridazo.qqx.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The content of the index (loan market) page (lqqx/index-v2): the header banners, the icon row
 * and the daily recommended loans.
 */
public class IndexData {

    @SerializedName("banner")
    private List<Banner> banner;
    @SerializedName("icons")
    private List<Banner> icons;
    /**
     * A single object, not a list; any of the three fields stays null when its key is missing.
     */
    @SerializedName("daily_recommend")
    private LoanRecommend dailyRecommend;

    public List<Banner> getBanner() {
        return banner;
    }

    public List<Banner> getIcons() {
        return icons;
    }

    public LoanRecommend getDailyRecommend() {
        return dailyRecommend;
    }

    /**
     * A titled list of loans; more is the link of the whole list, and is_login is 1 when that link
     * needs a logged-in user.
     */
    public static class LoanRecommend {

        @SerializedName("title")
        private String title;
        /**
         * A link, not a count.
         */
        @SerializedName("more")
        private String more;
        /**
         * An int flag exposed raw: 1 needs login, any other value does not.
         */
        @SerializedName("is_login")
        private int isLogin;
        @SerializedName("list")
        private List<LoanMarket> list;

        public String getTitle() {
            return title;
        }

        public String getMore() {
            return more;
        }

        public int getIsLogin() {
            return isLogin;
        }

        public List<LoanMarket> getList() {
            return list;
        }
    }
}
