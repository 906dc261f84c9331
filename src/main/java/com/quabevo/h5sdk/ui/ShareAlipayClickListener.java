package com.quabevo.h5sdk.ui;

import android.content.DialogInterface;

import com.evvera.common.utils.android.BrowserUtils;

/**
 * Dialog button handler that opens a fixed URL in a browser. The launching context is
 * outer.activity.
 */
final class ShareAlipayClickListener implements DialogInterface.OnClickListener {
  private final OtherWebViewClient outer;

  @Override
  public final void onClick(DialogInterface dialog, int which) {
    BrowserUtils.openBrowser(outer.activity,"https://d.alipay.com");
  }

  ShareAlipayClickListener(OtherWebViewClient outer) {
    this.outer = outer;
  }
}
