/*
 * Mutable wrapper for a single Action reference, which may be null.
 */
package com.quabevo.h5sdk.loan.model;

public final class ActionHolder {
    public Action action;
}
