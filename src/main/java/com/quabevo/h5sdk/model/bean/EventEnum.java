package com.quabevo.h5sdk.model.bean;

/**
 * Ids of the events posted on the SDK's bus; core.EventDispatcher acts on each.
 */
public enum EventEnum {
    /**
     * Events with a payload carry a String (see EventBean). The others are posted with null.
     */
    BACK_ENTRANCE,
    LOGIN_FAILURE,
    UPLOAD_ERROR,
    NATIVE_TAB,
    PLATFORM_ROUTE
}
