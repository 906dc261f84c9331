package com.pridazo.qqx.service;

import android.app.IntentService;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.pridazo.qqx.utils.android.SystemIntentUtils;
import com.pridazo.qqx.utils.android.ToastUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import timber.log.Timber;

/**
 * Downloads the new APK named by lqqx/version into files/apk/ (shared through the FileProvider
 * <package>.FileProvider) and opens the system installer on it.
 */
public final class UpdateService extends IntentService {
    private static final String EXTRA_APK_URL = "apk_url";

    public UpdateService() {
        super("UpdateService");
    }

    /**
     * IntentService handles queued intents one after another on one worker thread, so two
     * downloads never write update.apk at the same time.
     */
    public static void startDownload(Context context, String apkUrl) {
        Intent intent = new Intent(context, UpdateService.class);
        intent.putExtra(EXTRA_APK_URL, apkUrl);
        context.startService(intent);
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        // A null intent, or a missing or empty URL, ends the work without any message.
        String apkUrl = intent == null ? null : intent.getStringExtra(EXTRA_APK_URL);
        if (TextUtils.isEmpty(apkUrl)) {
            return;
        }
        // The path is always the same, so each download replaces the previous APK.
        File apk = new File(new File(getFilesDir(), "apk"), "update.apk");
        try {
            download(apkUrl, apk);
        } catch (IOException | IllegalArgumentException e) {
            Timber.e(e, "apk download failed");
            ToastUtils.showError("下载失败");
            return;
        }
        // This is reached only after the whole body has been written.
        startActivity(SystemIntentUtils.buildInstallIntent(this, apk));
    }

    private static void download(String url, File target) throws IOException {
        File dir = target.getParentFile();
        if (!dir.isDirectory() && !dir.mkdirs()) {
            throw new IOException("cannot create " + dir);
        }
        Request request = new Request.Builder().url(url).build();
        // try-with-resources closes the response, and with it the connection, on every path
        // including the error throw.
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            ResponseBody body = response.body();
            if (!response.isSuccessful() || body == null) {
                throw new IOException("HTTP " + response.code() + " for " + url);
            }
            // FileOutputStream truncates the target first, so a shorter APK leaves none of the old
            // bytes behind.
            try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(target)) {
                byte[] buffer = new byte[8192];
                int count;
                while ((count = in.read(buffer)) != -1) {
                    out.write(buffer, 0, count);
                }
            }
        }
    }
}
