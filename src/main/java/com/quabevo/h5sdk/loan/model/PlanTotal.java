/*
 * Schedule header: a title and an amount text.
 */
package com.quabevo.h5sdk.loan.model;

public final class PlanTotal {
    public String title;
    public String amount;
}
