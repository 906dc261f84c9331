/*
 * Request record: a fixed URL plus mutable timestamp, message and Flag.
 */
package com.quabevo.h5sdk.loan.model;

public final class RequestState {
    public final String url;

    public long timestamp;
    public String message;
    public Flag flag;

    public RequestState(String url) {
        this.url = url;
    }
}
