package com.quabevo.h5sdk.loan.model;

/**
 * One loan of the bill and record lists (built by LoanDetails.LoanDetailDraft.build). A tap routes
 * action and is tracked with detailId.
 */
public final class LoanDetail {
    /**
     * No field is checked. Anything the builder leaves unset stays null, and confirm stays false.
     */
    public String title;
    public String subtitle;
    public String amount;
    public String term;
    public String rate;
    public String purpose;
    public Action action;
    public String detailId;
    public String brand;
    public String more;
    public boolean confirm;
}
