package com.pridazo.qqx.view.activity;

import android.view.View;

/**
 * Click handler that opens the upload screen of the clicked entry through uploadService, then
 * closes this activity.
 */
final class UploadSelectFinishListener implements View.OnClickListener {
  private final UploadSelectActivity activity;

  UploadSelectFinishListener(UploadSelectActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onClick(View view) {
    UploadSelectActivity instance = activity;
    instance.openUpload(view.getId());
    instance.finish();
  }
}
