/*
 * Carries one message's type, optional value and creation time in milliseconds.
 */
package com.quabevo.h5sdk.loan.message;

public final class Message {
    String type;
    /**
     * value 为消息值
     */
    String value;
    /**
     * 消息创建的时间
     */
    private String createdAt = String.valueOf(System.currentTimeMillis());
}
