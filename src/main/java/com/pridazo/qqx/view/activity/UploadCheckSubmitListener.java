package com.pridazo.qqx.view.activity;

import android.view.View;

/**
 * Click handler whose only action is UploadCheckActivity.submitUpdate.
 */
final class UploadCheckSubmitListener implements View.OnClickListener {
  private final UploadCheckActivity activity;

  /**
   * Holds the activity so a tap can reach submitUpdate; the tapped view is ignored.
   */
  UploadCheckSubmitListener(UploadCheckActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onClick(View view) {
    activity.submitUpdate();
  }
}
