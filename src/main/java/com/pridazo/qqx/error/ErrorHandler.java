package com.pridazo.qqx.error;

/**
 * A single failure callback; each implementation decides whether to toast, log or post events.
 */
public interface ErrorHandler {
    void handle(final Throwable t);
}
