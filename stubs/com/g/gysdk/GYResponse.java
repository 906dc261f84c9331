// Stand-in for the Getui GY one-key login SDK's response, which no registry serves. Written from
// its callers (login/OneKeyLoginManager): a code, a message and the GY user id.
package com.g.gysdk;

public final class GYResponse {
    private final int code;
    private final String msg;
    private final String gyuid;

    GYResponse(int code, String msg, String gyuid) {
        this.code = code;
        this.msg = msg;
        this.gyuid = gyuid;
    }

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public String getGyuid() {
        return gyuid;
    }
}
