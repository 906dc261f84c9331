/*
 * Single boolean switch, false until set.
 */
package com.quabevo.h5sdk.loan.model;

public final class Flag {
    public boolean enabled;
}
