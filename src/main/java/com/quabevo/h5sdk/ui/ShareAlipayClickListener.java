package com.quabevo.h5sdk.ui;

import android.content.DialogInterface;

import com.evvera.common.utils.android.BrowserUtils;

/**
 * Dialog button handler that opens a fixed URL in a browser. The launching context is
 * outer.this$0.
 */
final class ShareAlipayClickListener implements DialogInterface.OnClickListener {
  private final OtherWebViewActivity$1 outer;

  @Override
  public final void onClick(DialogInterface dialog, int which) {
    BrowserUtils.openBrowser(outer.this$0,"https://d.alipay.com");
  }

  ShareAlipayClickListener(OtherWebViewActivity$1 outer) {
    this.outer = outer;
  }
}
