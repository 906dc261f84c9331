package com.pridazo.qqx.model;

import com.google.gson.annotations.SerializedName;

/**
 * What the first-launch agreement dialog shows; disagree_info is the message shown when the
 * user refuses.
 */
public class LaunchAgreement {

    @SerializedName("title")
    private String title;
    @SerializedName("content")
    private String content;
    /**
     * A nested object, not a string; null if the server sends none, leaving no message for a
     * refusal.
     */
    @SerializedName("disagree_info")
    private LaunchDialog disagreeInfo;

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public LaunchDialog getDisagreeInfo() {
        return disagreeInfo;
    }

    /**
     * Static, so Gson can create it without an outer LaunchAgreement.
     */
    public static class LaunchDialog {
        @SerializedName("content")
        private String content;

        public String getContent() {
            return content;
        }
    }

}
