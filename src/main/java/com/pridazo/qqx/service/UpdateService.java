package com.pridazo.qqx.service;

import android.app.IntentService;
import android.content.Context;
import android.content.Intent;
import android.support.annotation.Nullable;

import com.pridazo.qqx.utils.android.SystemIntentUtils;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okio.BufferedSink;
import okio.Okio;

import timber.log.Timber;

/**
 * Downloads the APK named by the version check into files/apk and opens the installer on it.
 */
public final class UpdateService extends IntentService {

  private static final String EXTRA_APK_URL = "apk_url";

  public UpdateService() {
    super("UpdateService");
  }

  public static void startDownload(Context context, String apkUrl) {
    Intent intent = new Intent(context, UpdateService.class);
    intent.putExtra(EXTRA_APK_URL, apkUrl);
    context.startService(intent);
  }

  @Override
  protected void onHandleIntent(@Nullable Intent intent) {
    String apkUrl = intent == null ? null : intent.getStringExtra(EXTRA_APK_URL);
    if (apkUrl == null || apkUrl.isEmpty()) {
      return;
    }
    File dir = new File(getFilesDir(), "apk");
    if (!dir.exists() && !dir.mkdirs()) {
      Timber.w("cannot create %s", dir);
      return;
    }
    File apkFile = new File(dir, "update.apk");
    Request request = new Request.Builder().url(apkUrl).build();
    try (Response response = new OkHttpClient().newCall(request).execute()) {
      if (!response.isSuccessful() || response.body() == null) {
        Timber.w("apk download failed: %d", response.code());
        return;
      }
      try (InputStream in = response.body().byteStream();
           BufferedSink sink = Okio.buffer(Okio.sink(apkFile))) {
        sink.writeAll(Okio.source(in));
      }
    } catch (IOException e) {
      Timber.w(e, "apk download failed");
      return;
    }
    startActivity(SystemIntentUtils.buildInstallIntent(this, apkFile));
  }
}
