package com.quabevo.h5sdk.model.bean;

/**
 * A request an H5 page hands to the SDK: the HTTP method, the full URL and the data to send.
 * Read and written by JsonAdapters.H5ParamBeanAdapter.
 */
public class H5ParamBean {
    /**
     * No value is checked. data is an untyped Object, so a reader must test its type before using
     * it.
     */
    private String method;
    private String url;
    private Object data;

    public String getMethod() {
        return method;
    }

    public void setMethod(String method) {
        this.method = method;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public Object getData() {
        return data;
    }

    public void setData(Object data) {
        this.data = data;
    }
}
