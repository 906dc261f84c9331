/*
 * Holds a context and an optional callback that the picker click listeners notify with a source
 * string.
 */
package com.quabevo.h5sdk.ui.picker;

import android.content.Context;

public final class ImagePicker {
  public Context context;
  public OnSourceSelectedListener listener;

  public interface OnSourceSelectedListener {
    void onSourceSelected(String source);
  }

  public ImagePicker(Context context) {
    this.context = context;
  }
}
