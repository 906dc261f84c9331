package com.pridazo.qqx.view.activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;

import com.pridazo.qqx.R;
import com.pridazo.qqx.component.DaggerActivityComponent;
import com.pridazo.qqx.core.Navigator;
import com.pridazo.qqx.databinding.ActivityUploadPassportBinding;
import com.pridazo.qqx.error.ErrorHandlers;
import com.pridazo.qqx.model.CredentialsInfo;
import com.pridazo.qqx.presenter.LicencePresenter;
import com.pridazo.qqx.view.IdCardView;
import com.trello.rxlifecycle2.android.ActivityEvent;

import javax.inject.Inject;

/**
 * Adds a passport: its photo page, uploaded together; the check screen follows.
 */
public class UploadPassportActivity extends LifeCycleActivity<LicencePresenter> implements IdCardView {

  @Inject
  Navigator navigator;

  private ActivityUploadPassportBinding binding;

  /**
   * Null until the photo page is read. It is the only page a passport needs, so Next depends on it
   * alone.
   */
  private byte[] frontImage;

  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    binding = DataBindingUtil.setContentView(this, R.layout.activity_upload_passport);
    setupToolbar(binding.toolBar);
    if (getSupportActionBar() != null) {
      getSupportActionBar().setTitle("添加护照");
    }

    // Request code 1 is the only code onActivityResult stores; any other code still refreshes the
    // views but keeps no photo.
    binding.ivStep1.setOnClickListener(view -> UploadPhotos.choose(this, 1));
    binding.btnNext.setOnClickListener(view -> startRecognition());
    reset();
  }

  @Override
  public final void getInitialDensity() {
    DaggerActivityComponent.builder().appComponent(getAppComponent()).activityModule(createModule())
        .build().inject(this);
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    byte[] image = UploadPhotos.read(this, resultCode, data);
    if (image == null) {
      return;
    }
    if (requestCode == 1) {
      frontImage = image;
      binding.ivStep1.setImageBitmap(BitmapFactory.decodeByteArray(image, 0, image.length));
    }
    refreshViews();
  }

  private void refreshViews() {
    binding.tvStep1Title.setText("护照个人资料页");
    binding.tvStep1State.setText(frontImage != null ? "已添加" : "点击添加照片");
    binding.tvStep1State.setTextColor(ContextCompat.getColor(this,
        frontImage != null ? R.color.text_green : R.color.black_id_card_default));
    binding.btnNext.setEnabled(frontImage != null);
  }

  /**
   * Uploads the photos; a missing one is refused.
   */
  @Override
  public void startRecognition() {
    // Next stays disabled without the photo, but this check still covers any other caller.
    if (frontImage == null) {
      showToast(1, "请先添加证件照片");
      return;
    }
    LicencePresenter licencePresenter = presenter;
    // The page goes up as the "frontPhoto" part, the same part name the driver licence uses for
    // its front page.
    licencePresenter.apiService.uploadPassport(
            UploadPhotos.part("frontPhoto", "front_photo.png", frontImage))
        .compose(licencePresenter.bindLoading("证件上传中..."))
        .compose(licencePresenter.bindUntilEvent(ActivityEvent.DESTROY))
        .observeOn(licencePresenter.scheduler)
        .subscribe(response -> {
          if (response.isSuccess()) {
            onUploadSuccess(response.getData());
          } else {
            showError(response.getMessage());
          }
        }, ErrorHandlers.toast(error -> showError(error.getMessage()))::handle);
  }

  @Override
  public void reset() {
    frontImage = null;
    binding.ivStep1.setImageResource(R.drawable.ic_upload_driver1);
    refreshViews();
  }

  /**
   * What the server read off the photos goes to the check screen to be corrected.
   */
  @Override
  public void onUploadSuccess(CredentialsInfo info) {
    // Type "2" tells the check screen the info is a passport; the driver licence screen sends "3".
    info.setType("2");
    navigator.openUploadCheck(this, info);
    finish();
  }

  @Override
  public void showError(String message) {
    showToast(1, message);
  }
}
