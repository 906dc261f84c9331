/*
 * Outcome record: success, message text and an optional Flag.
 */
package com.quabevo.h5sdk.loan.model;

public final class Result {
    public boolean success;
    public String message;
    public Flag flag;
}
