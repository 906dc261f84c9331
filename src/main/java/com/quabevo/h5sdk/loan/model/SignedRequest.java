/*
 * Request envelope that Gson writes under the args, ua, sign and timestamp keys.
 */
package com.quabevo.h5sdk.loan.model;

import com.google.gson.annotations.SerializedName;
import com.evvera.common.utils.misc.Clock;
import com.quabevo.h5sdk.loan.message.Message;

import java.io.Serializable;

public class SignedRequest implements Serializable {
    @SerializedName("args")
    public Object args;

    @SerializedName("ua")
    private String ua = "xyf-sdk-native";

    @SerializedName("sign")
    public String sign;

    /**
     * Set once at construction from Clock.now() as a decimal string, so a reused instance keeps
     * its original time.
     */
    @SerializedName("timestamp")
    private String timestamp = String.valueOf(Clock.now());

    public final static class SignedRequestData implements Serializable {
        @SerializedName("data")
        public Message data;
    }
}
