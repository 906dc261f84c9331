package com.pridazo.qqx.presenter;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

/**
 * Second stage of the camera chain. A grant requests the camera with the parent's request code;
 * otherwise it shows the "photo" dialog and completes empty.
 */
final class PhotoPermissionFunction implements Function {
  private final PermissionCameraFunction parent;
  private final int requestCode;
  private final boolean showToastOnDeny;

  @Override
  public Object apply(Object o) {
    if ((boolean) (Boolean) o) {
      return parent.presenter.permissionHelper.requestCamera(requestCode);
    } else {
      parent.presenter.showPermissionDialog("photo", showToastOnDeny);
      return Observable.empty();
    }
  }

  PhotoPermissionFunction(PermissionCameraFunction parent, int requestCode, boolean showToastOnDeny) {
    this.parent = parent;
    this.requestCode = requestCode;
    this.showToastOnDeny = showToastOnDeny;
  }
}
