package com.pridazo.qqx.presenter;

import android.Manifest;

import com.pridazo.qqx.R;
import com.pridazo.qqx.utils.android.LocationHelper;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

/**
 * flatMap step that runs after an earlier grant result. It requests coarse location and then a
 * location fix, and any denial shows the "location" dialog and completes empty.
 */
public final class PermissionLocationFunction implements Function<Object, ObservableSource<Boolean>> {
  final PermissionPresenter presenter;

  final boolean showToastOnDeny;

  public PermissionLocationFunction(PermissionPresenter presenter, boolean showToastOnDeny) {
    this.presenter = presenter;
    this.showToastOnDeny = showToastOnDeny;
  }

  @Override
  public ObservableSource<Boolean> apply(Object o) throws Exception {
    Boolean aBoolean = (Boolean) o;
    if (aBoolean) {
      return presenter
              .view
              .requestPermissionsRx(
                      R.string.permission_location_denied,
                      new String[]{Manifest.permission.ACCESS_COARSE_LOCATION})
              .flatMap(
                      aBoolean1 -> {
                        if (aBoolean1) {
                          return LocationHelper.getInstance().requestLocation(presenter.context,"xjd_activation");
                        } else {
                          presenter.showPermissionDialog("location",showToastOnDeny);
                          return Observable.empty();
                        }
                      });
    } else {
      // A denial of the earlier permission skips the coarse-location request entirely.
      presenter.showPermissionDialog("location", showToastOnDeny);
      return Observable.empty();
    }
  }
}
