/*
 * Dialog button listener that calls SystemIntentUtils.openPermissionSettings with the activity,
 * ignoring which button fired it.
 */
package com.pridazo.qqx.view.activity;

import android.content.DialogInterface;

import com.pridazo.qqx.utils.android.SystemIntentUtils;

final class WebViewSettingsListener implements DialogInterface.OnClickListener {
  private final WebViewActivity activity;

  WebViewSettingsListener(WebViewActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onClick(DialogInterface dialog, int which) {
    SystemIntentUtils.openPermissionSettings(activity);
  }
}
