package com.quabevo.h5sdk.helper.parser;

/**
 * Turns a response body read as text into the value handed to the caller. The client that uses it
 * (StringApis) declares String results, so the text is passed on whole: the H5 page gets the
 * server's answer as it came.
 */
public final class ResponseParser {

    /**
     * Returns body unchanged, null included.
     */
    public static Object parse(String body) {
        return body;
    }
}
