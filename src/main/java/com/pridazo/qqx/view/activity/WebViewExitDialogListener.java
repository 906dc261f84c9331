/*
 * On click, shows an exit confirmation dialog whose positive button runs
 * WebViewExitConfirmListener. The negative button has no listener, so it only closes the dialog.
 */
package com.pridazo.qqx.view.activity;

import android.support.v7.app.AlertDialog;
import android.view.View;

import com.pridazo.qqx.R;

final class WebViewExitDialogListener implements View.OnClickListener {
  private final WebViewActivity activity;

  WebViewExitDialogListener(WebViewActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onClick(View view) {
    WebViewActivity instance = activity;
    new AlertDialog.Builder(instance)
            .setMessage("确定要退出吗?")
            .setPositiveButton(R.string.award_limit_back_alert_positive_btn, new WebViewExitConfirmListener(instance))
            .setNegativeButton(R.string.award_limit_back_alert_negative_btn, null).show();
  }
}
