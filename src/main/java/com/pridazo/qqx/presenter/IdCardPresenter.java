package com.pridazo.qqx.presenter;

import android.view.View;

import com.pridazo.qqx.R;
import com.pridazo.qqx.annotation.MainScheduler;
import com.pridazo.qqx.core.ApiService;
import com.pridazo.qqx.core.UserManager;
import com.pridazo.qqx.error.ErrorHandlers;
import com.pridazo.qqx.view.IdCardView;
import com.trello.rxlifecycle2.android.FragmentEvent;

import io.reactivex.Scheduler;

import javax.inject.Inject;

/**
 * Presenter for adding an ID card: the camera permission before each scan, then the upload of both
 * sides.
 */
public final class IdCardPresenter extends BasePresenter<IdCardView> {
  private final UserManager userManager;

  private final ApiService apiService;

  private final Scheduler scheduler;

  @Inject
  IdCardPresenter(UserManager userManager, ApiService apiService, @MainScheduler Scheduler scheduler) {
    this.userManager = userManager;
    this.apiService = apiService;
    this.scheduler = scheduler;
  }

  /**
   * The button is enabled again either way. A grant starts the card scan; a denial offers to
   * authorise again.
   */
  public final void requestCameraPermission(View buttonView) {
    view.requestPermissionsRx(R.string.permission_camera_denied, new String[]{"android.permission.CAMERA"})
        .compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW))
        .observeOn(scheduler)
        .subscribe(success -> {
          if (buttonView != null)
            buttonView.setEnabled(true);
          if (success) {
            view.startRecognition();
          } else {
            view.showError("身份识别需要开启照相机权限！");
          }
        });
  }

  // 上传身份证正反面
  public final void uploadIdCardPhotos(byte[] frontPhoto, byte[] backPhoto) {
    // A busy view drops the call, so two uploads are never sent together.
    if (view.isLoading()) return;
    apiService.uploadIdCard(
            FaceOcrPresenter.createPhotoPart("frontPhoto", "front_photo.png", frontPhoto),
            FaceOcrPresenter.createPhotoPart("backPhoto", "back_photo.png", backPhoto))
        .compose(bindLoading("身份证信息上传中..."))
        .compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW))
        .observeOn(scheduler)
        .subscribe(response -> {
          view.hideLoading();
          if (response.isSuccess()) {
            view.onUploadSuccess(response.getData());
          } else {
            // A rejected upload clears both sides so they are scanned again.
            view.reset();
            view.showToast(1, response.getMessage());
          }
        }, ErrorHandlers.toast(error -> {
          view.hideLoading();
          view.reset();
          view.showToast(1, error.getMessage());
        })::handle);
  }
}
