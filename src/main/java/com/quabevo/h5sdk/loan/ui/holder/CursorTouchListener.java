/*
 * Touch listener that makes an edit field's cursor visible when the field is touched, returning
 * false so the field still handles the touch itself.
 */
package com.quabevo.h5sdk.loan.ui.holder;

import android.support.v7.widget.AppCompatEditText;
import android.view.MotionEvent;
import android.view.View;

final class CursorTouchListener implements View.OnTouchListener {
  private final AppCompatEditText text;

  @Override
  public boolean onTouch(View v, MotionEvent event) {
    return LoanInputHolder.showCursor(this.text);
  }

  CursorTouchListener(AppCompatEditText text) {
    this.text = text;
  }
}
