package com.pridazo.qqx.presenter;

import android.Manifest;

import com.pridazo.qqx.R;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

/**
 * Chains a camera permission request after an earlier grant result. A denial at either stage shows
 * the "photo" dialog.
 */
public final class PermissionCameraFunction implements Function<Object, ObservableSource<Boolean>> {
  final PermissionPresenter presenter;

  final int requestCode;

  final boolean showToastOnDeny;

  public PermissionCameraFunction(PermissionPresenter presenter, boolean showToastOnDeny) {
    this.presenter = presenter;
    // Fixed request code, handed on to permissionHelper.requestCamera.
    this.requestCode = 1000;
    this.showToastOnDeny = showToastOnDeny;
  }

  @Override
  public ObservableSource<Boolean> apply(Object o) throws Exception {
    if ((boolean) (Boolean) o) {
      return presenter.view.requestPermissionsRx(R.string.permission_camera_denied, new String[]{Manifest.permission.CAMERA})
            .flatMap(new PhotoPermissionFunction(this, requestCode, showToastOnDeny));
    } else {
      presenter.showPermissionDialog("photo", showToastOnDeny);
      return Observable.empty();
    }
  }
}
