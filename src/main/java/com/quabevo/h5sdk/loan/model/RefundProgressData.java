package com.quabevo.h5sdk.loan.model;

/**
 * The two steps of a repayment's progress (submitted, then completed), each with its key, value
 * and hint, and whether the repayment succeeded.
 */
public final class RefundProgressData {
    /**
     * Unset strings stay null and both flags stay false, so an absent step reads as not done.
     */
    public boolean success;
    public String firstKey;
    public String firstValue;
    public String firstHint;
    public boolean completed;
    public String secondKey;
    public String secondValue;
    public String secondHint;
}
