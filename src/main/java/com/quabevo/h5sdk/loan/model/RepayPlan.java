/*
 * Repayment schedule: a header total and its rows.
 */
package com.quabevo.h5sdk.loan.model;

import java.util.List;

public final class RepayPlan {
    public PlanTotal header;
    public List<PlanItemRow> items;
}
