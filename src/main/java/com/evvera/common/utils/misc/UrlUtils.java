/*
 * Query-string helpers: a hand-rolled splitter that keeps raw text, a Uri-based reader that
 * decodes values, and a join for string lists. getQueryParams returns null when no query is found,
 * while parseQueryParams returns null only when it throws.
 */
package com.evvera.common.utils.misc;

import android.net.Uri;
import android.text.TextUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class UrlUtils {
    /**
     * 解析参数
     *
     * @return the params. Null if parsing failed.
     */
    public static Map<String, String> parseQueryParams(String url) {
        try {
            // Without a '?', indexOf gives -1 and the whole string is parsed, so "a=1&b=&c" yields
            // a=1 with b and c empty.
            String queryParamStr = url.substring(url.indexOf("?") + 1);
            Map<String, String> queryParamsMap = new HashMap<>();
            String[] param = queryParamStr.split("&");
            for (int i = 0; i < param.length; i++) {
                // Limit 2 keeps any later '=' inside the value; values are not percent-decoded, a
                // repeated key keeps its last value, and a #fragment stays in the last value.
                String[] keyvalue = param[i].split("=", 2);
                queryParamsMap.put(keyvalue[0], keyvalue.length == 2 ? keyvalue[1] : "");
            }
            return queryParamsMap;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public static String join(String str, List<String> array) {
        String string = null;
        // An empty list gives null, not an empty string, and a null list throws.
        if (!array.isEmpty()) {
            StringBuilder sb = new StringBuilder();
            for (int i = 0; i < array.size(); i++) {
                final String value = array.get(i);
                if (!TextUtils.isEmpty(value)) {
                    sb.append(value);
                    // The separator follows each non-empty item except at the last index, so
                    // ["a","","b"] joins to "a,b" but ["a","b",""] to "a,b,".
                    if (i != array.size() - 1) {
                        sb.append(str);
                    }
                }
            }
            string = sb.toString();
        }
        return string;
    }

    public static Map<String, String> getQueryParams(String url) {
        // Only URLs containing "://" are parsed. Uri decodes values and returns the first value of
        // a repeated name. Empty values are dropped, so a query whose values are all empty gives
        // an empty map.
        if (!TextUtils.isEmpty(url) && url.contains("://")) {
            final Uri parse = Uri.parse(url);
            final Set<String> parameterNames = parse.getQueryParameterNames();
            if (parameterNames != null && !parameterNames.isEmpty()) {
                Map<String, String> queryParamsMap = new HashMap<>();
                for (String key : parameterNames) {
                    String value = parse.getQueryParameter(key);
                    if (!TextUtils.isEmpty(value)) {
                        queryParamsMap.put(key, value);
                    }
                }
                return queryParamsMap;
            }
        }
        return null;
    }

    public static String getQueryParameter(String url, String name) {
        return Uri.parse(url).getQueryParameter(name);
    }
}
