/*
 * One schedule row: period label, amount text and due date.
 */
package com.quabevo.h5sdk.loan.model;

public final class PlanItemRow {
    public String period;
    public String amount;
    public String dueDate;
}
