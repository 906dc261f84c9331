package com.pridazo.qqx.core;

public final class ServiceLocator {

    /**
     * Static and never assigned in this class, so it stays null until set from outside; readers
     * must allow for null.
     */
    public static ScreenBinder screenBinder;

}
