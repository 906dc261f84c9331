/*
 * Sends taps on the PDF screen's back icon to the activity's onBackPressed, ignoring the clicked
 * view.
 */
package com.quabevo.h5sdk.ui.pdf;

import android.view.View;

final class BackClickListener implements View.OnClickListener {
  private final PdfViewActivity activity;

  @Override
  public final void onClick(View view) {
    activity.onBackPressed();
  }

  BackClickListener(PdfViewActivity activity) {
    this.activity = activity;
  }
}
