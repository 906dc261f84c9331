/*
 * Defers the camera permission request. Each call asks the activity for the camera permission,
 * passes the denial message resource, and maps the emitted result through WebViewActivity.justOf.
 */
package com.pridazo.qqx.view.activity;

import com.pridazo.qqx.R;

import java.util.concurrent.Callable;

final class CameraPermissionCallable implements Callable {
  private final WebViewActivity activity;

  CameraPermissionCallable(WebViewActivity activity) {
    this.activity = activity;
  }

  @Override
  public final Object call() {
    return activity.requestPermissionsRx(R.string.permission_camera_denied, new String[]{"android.permission.CAMERA"}).flatMap(WebViewActivity::justOf);
  }
}
