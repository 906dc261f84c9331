package com.quabevo.h5sdk.model.http.response;

/**
 * The server's envelope {status, message, response}. The same shape comes back in the body of a
 * failed HTTP call, where ApiErrorHandler reads it with org.json.
 */
public class Response<T> {
    /**
     * The code shows the failure statuses (200000, 400001, 400009, 400014, 400100) but not the
     * success one; this value is the one the SDK takes as success.
     */
    public static final String STATUS_SUCCESS = "000000";

    /**
     * Read by isSuccess; a null status counts as failure.
     */
    private String status;
    private String code;
    private String message;
    private Object data;
    private T response;

    /**
     * The constant is on the left, so a missing status returns false instead of throwing.
     */
    public boolean isSuccess() {
        return STATUS_SUCCESS.equals(status);
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setData(Object data) {
        this.data = data;
    }

    /**
     * Null when the server sent no payload, even on success.
     */
    public T getResponse() {
        return response;
    }
}
