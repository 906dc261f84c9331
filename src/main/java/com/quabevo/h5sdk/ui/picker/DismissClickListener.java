/*
 * Closes the given bottom sheet dialog on any tap on the view this listener is attached to.
 */
package com.quabevo.h5sdk.ui.picker;

import android.support.design.widget.BottomSheetDialog;
import android.view.View;

public final class DismissClickListener implements View.OnClickListener {
  private final BottomSheetDialog dialog;

  public DismissClickListener(BottomSheetDialog dialog) {
    this.dialog = dialog;
  }

  @Override
  public final void onClick(View v) {
    dialog.dismiss();
  }
}
