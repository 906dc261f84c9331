/*
 * Reports the "ocr_scan" choice to the picker's callback when one is set, then dismisses the
 * bottom sheet.
 */
package com.quabevo.h5sdk.ui.picker;

import android.support.design.widget.BottomSheetDialog;
import android.view.View;

public final class OcrScanClickListener implements View.OnClickListener {
  private final ImagePicker picker;
  private final BottomSheetDialog dialog;

  public OcrScanClickListener(ImagePicker picker, BottomSheetDialog dialog) {
    this.picker = picker;
    this.dialog = dialog;
  }

  @Override
  public final void onClick(View v) {
    if (picker.listener != null) {
      picker.listener.onSourceSelected("ocr_scan");
    }
    // Dismissal runs even with no callback registered, so the sheet always closes on tap.
    dialog.dismiss();
  }
}
