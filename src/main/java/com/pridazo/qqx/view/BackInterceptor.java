package com.pridazo.qqx.view;

/**
 * A screen that may consume the back key before its activity handles it.
 */
public interface BackInterceptor {
    /**
     * True when this view has handled back itself.
     */
    boolean shouldInterceptBack();
}
