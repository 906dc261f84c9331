/*
 * Event with no data; only its type matters to observers.
 */
package com.pridazo.qqx.event;

/**
 * 简单的标记类型事件
 */
public final class MarkerEvent {

    public MarkerEvent() {
    }
}
