package com.pridazo.qqx.presenter;

import com.pridazo.qqx.annotation.MainScheduler;
import com.pridazo.qqx.core.ApiService;
import com.pridazo.qqx.core.UserManager;
import com.pridazo.qqx.error.ErrorHandlers;
import com.pridazo.qqx.model.CredentialsInfo;
import com.pridazo.qqx.model.Response;
import com.pridazo.qqx.view.IdCardView;
import com.trello.rxlifecycle2.android.ActivityEvent;

import io.reactivex.Observable;
import io.reactivex.Scheduler;

import javax.inject.Inject;

/**
 * Shared by the passport and driver licence upload screens. Each upload works like the ID card
 * one in IdCardPresenter: the screen gets what the server read off the photos, or is reset.
 */
public final class LicencePresenter extends MvpPresenter<IdCardView> {
  private final UserManager userManager;

  public final ApiService apiService;

  public final Scheduler scheduler;

  @Inject
  LicencePresenter(UserManager userManager, ApiService apiService, @MainScheduler Scheduler scheduler) {
    this.userManager = userManager;
    this.apiService = apiService;
    this.scheduler = scheduler;
  }

  // 上传护照个人资料页
  public final void uploadPassport(byte[] photo) {
    // A busy view drops the call, so two uploads are never sent together.
    if (view.isLoading()) return;
    upload(apiService.uploadPassport(FaceOcrPresenter.createPhotoPart("frontPhoto", "front_photo.png", photo)));
  }

  // 上传驾驶证正副页
  public final void uploadLicence(byte[] frontPhoto, byte[] backPhoto) {
    if (view.isLoading()) return;
    upload(apiService.uploadLicence(
        FaceOcrPresenter.createPhotoPart("frontPhoto", "front_photo.png", frontPhoto),
        FaceOcrPresenter.createPhotoPart("backPhoto", "back_photo.png", backPhoto)));
  }

  private void upload(Observable<Response<CredentialsInfo>> request) {
    request
        .compose(bindLoading("上传中..."))
        .compose(bindUntilEvent(ActivityEvent.DESTROY))
        .observeOn(scheduler)
        .subscribe(response -> {
          view.hideLoading();
          if (response.isSuccess()) {
            view.onUploadSuccess(response.getData());
          } else {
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
