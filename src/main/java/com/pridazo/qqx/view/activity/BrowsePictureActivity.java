package com.pridazo.qqx.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;

import com.pridazo.qqx.R;
import com.pridazo.qqx.utils.android.ImageLoadUtils;
import com.pridazo.qqx.view.widget.PhotoViewWrapper;

import uk.co.senab.photoview.PhotoView;

/**
 * One picture, full screen and zoomable; pulling it away closes the screen.
 */
public class BrowsePictureActivity extends BaseActivity {

  private static final String EXTRA_URL = "url";

  public static Intent newIntent(Context context, String url) {
    Intent intent = new Intent(context, BrowsePictureActivity.class);
    intent.putExtra(EXTRA_URL, url);
    return intent;
  }

  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_browse_picture);

    PhotoViewWrapper wrapper = findViewById(R.id.photo_view_wrapper);
    PhotoView photoView = findViewById(R.id.photo_view);
    wrapper.setListener(this::finish);
    photoView.setOnClickListener(view -> finish());
    ImageLoadUtils.loadImage(this, getIntent().getStringExtra(EXTRA_URL), photoView);
  }
}
