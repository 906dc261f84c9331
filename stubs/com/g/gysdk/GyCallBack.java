// Stand-in for the Getui GY one-key login SDK's callback, which no registry serves. Written from
// its callers (login/AuthViewInitializer, login/OneKeyLoginManager).
package com.g.gysdk;

public interface GyCallBack {
    void onSuccess(GYResponse response);

    void onFailed(GYResponse response);
}
