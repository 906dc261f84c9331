/*
 * Only holds the empty TimelineState annotation, whose source retention means compiled code never
 * carries it.
 */
package com.pridazo.qqx.view.widget.decoration;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public interface Timeline {

    @Retention(RetentionPolicy.SOURCE)
    @interface TimelineState {
    }
}
