/*
 * Stateless click listener that ignores every tap; its private constructor leaves the static
 * instance as the only one.
 */
package com.quabevo.h5sdk.ui;

import android.view.View;

final class NoOpClickListener implements View.OnClickListener {

  static final View.OnClickListener instance = new NoOpClickListener();

  private NoOpClickListener() {
  }

  @Override
  public final void onClick(View v) {
    // Do nothing
  }
}
