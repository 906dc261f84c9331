package com.pridazo.qqx.view.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;

import com.pridazo.qqx.R;
import com.pridazo.qqx.component.DaggerActivityComponent;
import com.pridazo.qqx.core.Navigator;
import com.pridazo.qqx.databinding.ActivityUploadSelectBinding;
import com.pridazo.qqx.presenter.TripAddPresenter;

import javax.inject.Inject;

/**
 * Picks the kind of credential to add: ID card, passport or driver licence.
 */
public class UploadSelectActivity extends BaseActivity {

  @Inject
  TripAddPresenter presenter;

  @Inject
  Navigator uploadService;

  private ActivityUploadSelectBinding binding;

  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    binding = DataBindingUtil.setContentView(this, R.layout.activity_upload_select);
    setupToolbar(binding.toolBar);
    if (getSupportActionBar() != null) {
      getSupportActionBar().setTitle("添加证件");
    }

    binding.tv1.setText("身份证");
    binding.tv2.setText("护照");
    binding.tv3.setText("驾驶证");
    // One listener instance serves all three rows.
    UploadSelectFinishListener listener = new UploadSelectFinishListener(this);
    binding.tv1.setOnClickListener(listener);
    binding.tv2.setOnClickListener(listener);
    binding.tv3.setOnClickListener(listener);
  }

  @Override
  public final void getInitialDensity() {
    DaggerActivityComponent.builder().appComponent(getAppComponent()).activityModule(createModule())
        .build().inject(this);
  }

  /**
   * Opens the upload screen of the entry with this id.
   */
  final void openUpload(int viewId) {
    // An id other than the three rows opens nothing.
    if (viewId == R.id.tv_1) {
      uploadService.openUploadIdCard(this);
    } else if (viewId == R.id.tv_2) {
      uploadService.openUploadPassport(this);
    } else if (viewId == R.id.tv_3) {
      uploadService.openUploadDriver(this);
    }
  }
}
