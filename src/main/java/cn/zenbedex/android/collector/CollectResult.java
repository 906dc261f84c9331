package cn.zenbedex.android.collector;

import org.json.JSONException;
import org.json.JSONObject;

public class CollectResult {
    public String token;
    public String deviceId;
    public String sessionId;
    public String vendor;
    public int code;
    public String message;
    public long durationMs;

    private CollectResult() {
    }

    public static CollectResult of(CollectorManager manager, String message) {
        CollectResult result = new CollectResult();
        result.token = manager.getToken();
        result.deviceId = manager.getDeviceId();
        result.sessionId = manager.getSessionId();
        result.vendor = manager.getVendor();
        result.durationMs = manager.endTime - manager.startTime;
        result.code = 0;
        result.message = message;
        return result;
    }

    public static CollectResult ofError(String message, long durationMs) {
        CollectResult result = new CollectResult();
        result.code = 1;
        result.message = message;
        result.durationMs = durationMs;
        return result;
    }

    public JSONObject toJson() {
        try {
            JSONObject json = new JSONObject();
            json.put(cn.zenbedex.android.shell.support.ObfuscatedStringResolver.decode("",
                "",
                ""), this.token);
            json.put(cn.zenbedex.android.shell.support.ObfuscatedStringResolver.decode("",
                "",
                ""), this.deviceId);
            json.put(cn.zenbedex.android.shell.support.ObfuscatedStringResolver.decode("",
                "",
                ""), this.sessionId);
            json.put(cn.zenbedex.android.shell.support.ObfuscatedStringResolver.decode("",
                "",
                ""), this.vendor);
            json.put(cn.zenbedex.android.shell.support.ObfuscatedStringResolver.decode("",
                "",
                ""), this.durationMs);
            json.put(cn.zenbedex.android.shell.support.ObfuscatedStringResolver.decode("",
                "",
                ""), this.code);
            json.put(cn.zenbedex.android.shell.support.ObfuscatedStringResolver.decode("",
                "",
                ""), this.message);
            return json;
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return null;
    }
}
