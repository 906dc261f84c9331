/*
 * Event carrying the user's new login state as an int.
 */
package com.pridazo.qqx.event;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 用户的登录状态发生变化
 */
public class LoginStatusChangedEvent {
    /**
     * Set by the constructor.
     */
    public int state;

    public LoginStatusChangedEvent(final int state) {
        this.state = state;
    }

    @Retention(RetentionPolicy.SOURCE)
    private @interface State {

    }
}
