/*
 * Product record with name, description, code and an Action.
 */
package com.quabevo.h5sdk.loan.model;

public final class ProductInfo {
    public String name;
    public String desc;
    public String code;
    public Action action;
}
