package com.quabevo.h5sdk.loan.model;

/**
 * One row of a list of loans or records (built by RepayInfo.RepayDetail.buildRecordItems). A tap
 * routes action; number identifies the row to the server.
 */
public final class RepayItem {
    /**
     * No field is checked. Anything the builder leaves unset stays null.
     */
    public String title;
    public String subtitle;
    public String amount;
    public String status;
    /**
     * Detail lines joined with newlines.
     */
    public String details;
    public String limit;
    public Action action;
    public String number;
}
