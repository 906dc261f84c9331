/*
 * Event signalling that the user went offline; state defaults to 0.
 */
package com.pridazo.qqx.event;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 用户掉线情况
 */

public class ReLoginEvent {
    public int state = 0;

    @Retention(RetentionPolicy.SOURCE)
    @interface State {

    }
}
