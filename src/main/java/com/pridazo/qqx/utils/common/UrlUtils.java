/*
 * Reads and edits URL query strings. parseQueryParams splits the text after the first "?" into a
 * key-to-value map, and replaceQueryParam fills in an empty parameter or appends a missing one.
 */
package com.pridazo.qqx.utils.common;

import android.net.Uri;
import android.text.TextUtils;

import java.util.HashMap;
import java.util.Map;

public final class UrlUtils {
  // url 参数列表
  public static Map<String, String> parseQueryParams(String url) {
    // A null or empty url, or one without "?", returns null rather than an empty map.
    if (TextUtils.isEmpty(url) || !url.contains("?")) {
      return null;
    }
    try {
      String paramsUrl = url.substring(url.indexOf("?") + 1);
      Map<String, String> queryParams = new HashMap<>();
      String[] splitArray = paramsUrl.split("&");
      for (String param : splitArray) {
        // Values are not URL-decoded. A pair such as "a=1=2", or a bare "a", stores an empty
        // value, and a repeated key keeps its last value. Any "#" fragment stays inside the last
        // value.
        String[] param2Array = param.split("=");
        String key = param2Array[0];
        String value = "";
        if (param2Array.length == 2) {
          value = param2Array[1];
        }
        queryParams.put(key, value);
      }
      return queryParams;
    } catch (Exception e) {
      e.printStackTrace();
    }
    return null;
  }

  public static String replaceQueryParam(String url, String queryParam, String value) {
    if (TextUtils.isEmpty(queryParam) || TextUtils.isEmpty(value)) {
      return url;
    }
    // The parameter counts as present only if the url text contains its name and Uri finds it. If
    // it is present with a non-empty value, the url is returned unchanged.
    if (!TextUtils.isEmpty(url) && url.contains(queryParam)
        && Uri.parse(url).getQueryParameter(queryParam) != null) {
      String originDaigenCode = Uri.parse(url).getQueryParameter(queryParam);
      if (TextUtils.isEmpty(originDaigenCode)) {
        if (!TextUtils.isEmpty(queryParam)
            && !TextUtils.isEmpty(value)
            && !TextUtils.isEmpty(url)
            && !TextUtils.isEmpty(queryParam)) {
          // The pattern fills the empty value after "?name=" or "&name=". For example, "x?id=&k=1"
          // with value "7" becomes "x?id=7&k=1". Regex characters in the name, and "$" in the
          // value, are interpreted rather than taken literally.
          url = url.replaceAll(
              "([?&]" + queryParam + "=)[^&]*",
              "$1" + value
          );
        }
      }
    } else {
      if (!TextUtils.isEmpty(queryParam) && !TextUtils.isEmpty(value)) {
        // The parameter is not in the url, so it is appended as a new parameter.
        Uri.Builder builder = Uri.parse(url).buildUpon();
        builder.appendQueryParameter(queryParam, value);
        url = builder.build().toString();
      }
    }
    return url;
  }
}
