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
import com.pridazo.qqx.databinding.ActivityUploadDriverBinding;
import com.pridazo.qqx.error.ErrorHandlers;
import com.pridazo.qqx.model.CredentialsInfo;
import com.pridazo.qqx.presenter.LicencePresenter;
import com.pridazo.qqx.view.IdCardView;
import com.trello.rxlifecycle2.android.ActivityEvent;

import javax.inject.Inject;

/**
 * Adds a driver licence: its two pages, uploaded together; the check screen follows.
 */
public class UploadDriverActivity extends LifeCycleActivity<LicencePresenter> implements IdCardView {

  @Inject
  Navigator navigator;

  private ActivityUploadDriverBinding binding;

  /**
   * Both stay null until a photo is read. reset clears them, and refreshViews sets every label and
   * the Next button from whether they are null.
   */
  private byte[] frontImage;
  private byte[] backImage;

  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    binding = DataBindingUtil.setContentView(this, R.layout.activity_upload_driver);
    setupToolbar(binding.toolBar);
    if (getSupportActionBar() != null) {
      getSupportActionBar().setTitle("添加驾驶证");
    }

    // The request code names the page: 1 is the front page and 2 the back page, as
    // onActivityResult reads them.
    binding.ivStep1.setOnClickListener(view -> UploadPhotos.choose(this, 1));
    binding.ivStep2.setOnClickListener(view -> UploadPhotos.choose(this, 2));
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
    // A cancelled pick or an unreadable photo leaves both pages as they were.
    if (image == null) {
      return;
    }
    if (requestCode == 1) {
      frontImage = image;
      binding.ivStep1.setImageBitmap(BitmapFactory.decodeByteArray(image, 0, image.length));
    } else if (requestCode == 2) {
      backImage = image;
      binding.ivStep2.setImageBitmap(BitmapFactory.decodeByteArray(image, 0, image.length));
    }
    refreshViews();
  }

  private void refreshViews() {
    binding.tvStep1Title.setText("驾驶证正页");
    binding.tvStep1State.setText(frontImage != null ? "已添加" : "点击添加照片");
    binding.tvStep1State.setTextColor(ContextCompat.getColor(this,
        frontImage != null ? R.color.text_green : R.color.black_id_card_default));
    binding.tvStep2Title.setText("驾驶证副页");
    binding.tvStep2State.setText(backImage != null ? "已添加" : "点击添加照片");
    binding.tvStep2State.setTextColor(ContextCompat.getColor(this,
        backImage != null ? R.color.text_green : R.color.black_id_card_default));
    // "Next" needs both pages.
    binding.btnNext.setEnabled(frontImage != null && backImage != null);
  }

  /**
   * Uploads the photos; a missing one is refused.
   */
  @Override
  public void startRecognition() {
    // Next is disabled until both pages are added, but this check still covers any other caller.
    if (frontImage == null || backImage == null) {
      showToast(1, "请先添加证件照片");
      return;
    }
    LicencePresenter licencePresenter = presenter;
    // bindUntilEvent drops the response once the activity is destroyed, so no toast or navigation
    // reaches a closed screen.
    licencePresenter.apiService.uploadLicence(
            UploadPhotos.part("frontPhoto", "front_photo.png", frontImage),
            UploadPhotos.part("backPhoto", "back_photo.png", backImage))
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
    backImage = null;
    binding.ivStep2.setImageResource(R.drawable.ic_upload_driver2);
    binding.ivStep1.setImageResource(R.drawable.ic_upload_driver1);
    refreshViews();
  }

  /**
   * What the server read off the photos goes to the check screen to be corrected.
   */
  @Override
  public void onUploadSuccess(CredentialsInfo info) {
    // Type "3" tells the check screen the info is a driver licence; the passport screen sends "2".
    info.setType("3");
    navigator.openUploadCheck(this, info);
    // Finished so that leaving the check screen does not come back to this upload screen.
    finish();
  }

  @Override
  public void showError(String message) {
    showToast(1, message);
  }
}
