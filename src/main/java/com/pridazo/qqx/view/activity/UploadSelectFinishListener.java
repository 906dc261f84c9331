package com.pridazo.qqx.view.activity;

import android.view.View;

/**
 * Click handler that opens the next screen through uploadService, then closes this activity.
 */
final class UploadSelectFinishListener implements View.OnClickListener {
  private final UploadSelectActivity activity;

  UploadSelectFinishListener(UploadSelectActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onClick(View view) {
    UploadSelectActivity instance = activity;
    instance.uploadService.openAfterUploadSelect(instance);
    instance.finish();
  }
}
