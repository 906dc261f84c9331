/*
 * Holder for the source-only EventState annotation; declares no methods or constants.
 */
package com.pridazo.qqx.core;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public interface EventId {

    @Retention(RetentionPolicy.SOURCE)
    @interface EventState {
    }
}
