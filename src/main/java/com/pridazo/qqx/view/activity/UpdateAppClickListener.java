/*
 * Starts an app update from a button click. It reports an event code chosen by forceUpgrade and
 * stores the clicked button and the APK URL on the activity. It then either sends the user to the
 * install permission settings or begins the download.
 */
package com.pridazo.qqx.view.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.pridazo.qqx.core.EventReporter;
import com.pridazo.qqx.model.VersionInfo;
import com.pridazo.qqx.service.UpdateService;
import com.pridazo.qqx.utils.android.ToastUtils;

final class UpdateAppClickListener implements View.OnClickListener {
  private final BaseActivity activity;
  private final boolean forceUpgrade;
  private final VersionInfo versionInfo;

  UpdateAppClickListener(BaseActivity activity, boolean forceUpgrade, VersionInfo versionInfo) {
    this.activity = activity;
    this.forceUpgrade = forceUpgrade;
    this.versionInfo = versionInfo;
  }

  @Override
  public final void onClick(View view) {
    boolean forceUpgrade = this.forceUpgrade;
    if (forceUpgrade) {
      EventReporter.report("1002944");
    } else {
      EventReporter.report("1002942");
    }
    // The clicked view must be a TextView, or this cast throws.
    activity.updateButton = (TextView) view;
    activity.apkUrl = versionInfo.getAppUrl();
    // canRequestPackageInstalls exists only from API 26. Below that level, or when the permission
    // is already granted, the download path runs.
    if (Build.VERSION.SDK_INT >= 26 && !activity.getPackageManager().canRequestPackageInstalls()) {
      ToastUtils.show(Toast.LENGTH_LONG, "请设置安装未知来源应用权限");
      Uri packageUri = Uri.parse("package:" + activity.getPackageName());
      Intent intent = new Intent("android.settings.MANAGE_UNKNOWN_APP_SOURCES", packageUri);
      // request code for the unknown-sources settings screen
      activity.startActivityForResult(intent, 10086);
    } else {
      // Disabling the button blocks further taps on it.
      activity.updateButton.setEnabled(false);
      activity.updateButton.setText("正在升级...");
      UpdateService.startDownload(activity, activity.apkUrl);
    }
  }
}
