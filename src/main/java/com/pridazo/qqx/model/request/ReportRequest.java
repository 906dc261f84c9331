package com.pridazo.qqx.model.request;

import com.google.gson.annotations.SerializedName;

/**
 * The body of event/report: the events as one JSON text.
 */
public class ReportRequest {

    public ReportRequest(ReportArgs args) {
        this.args = args;
    }

    @SerializedName("args")
    private ReportArgs args;

    public static class ReportArgs {
        @SerializedName("type")
        private final int type;
        /**
         * events must already be JSON text. Gson writes it as a string, quoted and escaped, not as
         * nested JSON.
         */
        @SerializedName("events")
        private final String events;

        public ReportArgs(int type, String events) {
            this.type = type;
            this.events = events;
        }
    }

}
