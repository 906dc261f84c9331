package com.pridazo.qqx.event;

/**
 * 空事件
 */

public class EmptyEvent {
}
