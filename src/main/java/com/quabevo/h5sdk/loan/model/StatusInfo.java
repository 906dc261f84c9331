/*
 * Status record: numeric code, title, description and URL.
 */
package com.quabevo.h5sdk.loan.model;

public final class StatusInfo {
    public int code;
    public String title;
    public String desc;
    public String url;
}
