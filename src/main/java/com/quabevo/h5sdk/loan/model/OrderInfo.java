/*
 * Order record made of seven text fields.
 */
package com.quabevo.h5sdk.loan.model;

public final class OrderInfo {
    public String orderNo;
    public String title;
    public String amount;
    public String date;
    public String status;
    public String channel;
    public String remark;

    /**
     * Fills the fields by position; all seven are Strings, so swapped arguments compile silently
     * and land in the wrong fields.
     */
    public static OrderInfo create(String orderNo, String title,
                                   String amount, String date, String status,
                                   String channel, String remark) {
        OrderInfo info = new OrderInfo();
        info.orderNo = orderNo;
        info.title = title;
        info.amount = amount;
        info.date = date;
        info.status = status;
        info.channel = channel;
        info.remark = remark;
        return info;
    }
}
