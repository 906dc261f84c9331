/*
 * Opens a URL in a browser activity with an ACTION_VIEW intent. Empty or null URLs are logged and
 * ignored, and any launch failure shows an error toast and is logged instead of being thrown.
 */
package com.evvera.common.utils.android;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;

public final class BrowserUtils {
    public static void openBrowser(Context context, String url) {
        if (TextUtils.isEmpty(url)) {
            Log.e(LogTags.class.getSimpleName(), "open browser url cannot be empty");
            return;
        }

        try {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse(url));
            // CATEGORY_BROWSABLE limits resolution to activities that accept browsable links. If
            // none matches, or the context cannot start the activity, startActivity throws and the
            // catch below handles it.
            intent.addCategory(Intent.CATEGORY_BROWSABLE);
            context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();

            ToastUtils.toast(ToastUtils.ERROR, "请检查你的手机浏览器！");
            Log.e(LogTags.class.getSimpleName(), "open browser failed");
        }
    }
}
