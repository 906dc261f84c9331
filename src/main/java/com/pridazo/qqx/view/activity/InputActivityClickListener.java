/*
 * Click listener that forwards every click to InputActivity.submit, regardless of the clicked
 * view.
 */
package com.pridazo.qqx.view.activity;

import android.view.View;

final class InputActivityClickListener implements View.OnClickListener {
  private final InputActivity activity;

  InputActivityClickListener(InputActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onClick(View view) {
    activity.submit();
  }
}
