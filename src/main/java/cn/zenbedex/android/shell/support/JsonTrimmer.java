package cn.zenbedex.android.shell.support;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class JsonTrimmer {
    public static long trimCount = 0;

    public JsonTrimmer() {
    }

    /**
     * 尽量压缩JSON，使其Base64编码后的长度不超过指定大小
     */
    public static String trimToLimit(JSONObject jsonObj, int limit) throws JSONException {
        if (jsonObj.toString().length() * 4 / 3 < limit) {
            return jsonObj.toString();
        } else {
            JSONObject innerObject = jsonObj.getJSONObject(ObfuscatedStringResolver.decode("", "", ""));
            JSONArray apps = new JSONArray(innerObject.getString(ObfuscatedStringResolver.decode("", "", "")));
            JSONArray mApps = new JSONArray();

            for (int i = 0; i < apps.length(); ++i) {
                JSONObject apk = apps.getJSONObject(i);
                apk.put(ObfuscatedStringResolver.decode("", "", ""), ObfuscatedStringResolver.decode("", "", ""));
                mApps.put(apk);
            }

            innerObject.put(ObfuscatedStringResolver.decode("", "", ""), mApps);
            jsonObj.put(ObfuscatedStringResolver.decode("", "", ""), innerObject);
            long current = (long) (jsonObj.toString().length() * 4 / 3);
            if (current > (long) limit) {
                innerObject.put(ObfuscatedStringResolver.decode("", "", ""), ObfuscatedStringResolver.decode("", "", ""));
                innerObject.put(ObfuscatedStringResolver.decode("", "", ""), ObfuscatedStringResolver.decode("", "", ""));
                jsonObj.put(ObfuscatedStringResolver.decode("", "", ""), innerObject);
            }

            return jsonObj.toString();
        }
    }
}
