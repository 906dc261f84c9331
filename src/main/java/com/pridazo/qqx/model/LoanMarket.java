package com.pridazo.qqx.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * A loan product of the market list: name, logo, tags, amount and period ranges, and where
 * applying leads.
 */
public class LoanMarket {

    /**
     * The product's number, kept as a string.
     */
    @SerializedName("number")
    private String number;
    @SerializedName("name")
    private String name;
    @SerializedName("logo_url")
    private String logoUrl;
    @SerializedName("tags")
    private List<String> tags;
    /**
     * Amounts and periods are strings as sent; parse them before comparing as numbers.
     */
    @SerializedName("min_amount")
    private String minAmount;
    @SerializedName("max_amount")
    private String maxAmount;
    @SerializedName("min_period")
    private String minPeriod;
    @SerializedName("max_period")
    private String maxPeriod;
    @SerializedName("fastest_loan_time_desc")
    private String fastestLoanTimeDesc;
    @SerializedName("period_rate_desc")
    private String periodRateDesc;
    /**
     * A JSON boolean, unlike Banner's 0/1 int flags.
     */
    @SerializedName("limited")
    private boolean limited;
    /**
     * null when the key is absent.
     */
    @SerializedName("redirect_url")
    private String redirectUrl;

    public String getNumber() {
        return number;
    }

    public String getName() {
        return name;
    }

    public String getLogoUrl() {
        return logoUrl;
    }

    public List<String> getTags() {
        return tags;
    }

    public String getMinAmount() {
        return minAmount;
    }

    public String getMaxAmount() {
        return maxAmount;
    }

    public String getMinPeriod() {
        return minPeriod;
    }

    public String getMaxPeriod() {
        return maxPeriod;
    }

    public String getFastestLoanTimeDesc() {
        return fastestLoanTimeDesc;
    }

    public String getPeriodRateDesc() {
        return periodRateDesc;
    }

    public boolean isLimited() {
        return limited;
    }

    public String getRedirectUrl() {
        return redirectUrl;
    }

}
