/*
 * Mutable text holder; RepayLine rows share one to mark the selected row.
 */
package com.quabevo.h5sdk.loan.model;

public final class Token {
    public String text;
}
