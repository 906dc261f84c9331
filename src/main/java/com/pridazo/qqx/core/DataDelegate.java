package com.pridazo.qqx.core;

/**
 * Receives the app's risk-data events by name, e.g. "xjd_login" after a login.
 */
public interface DataDelegate {
    /**
     * The event name is passed through unchanged. Each implementation decides what a given name
     * triggers.
     */
    void handleEvent(String event);
}
