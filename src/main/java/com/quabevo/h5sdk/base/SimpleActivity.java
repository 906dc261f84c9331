/*
 * Base activity that sets the subclass layout, runs a hook, records itself in the shared
 * AppContext activity list until it is destroyed, then calls initViews. It also overrides
 * getResources to pin the font scale to 1 and, above API 23, to pin the screen density to the
 * value DisplayDensityHelper reports.
 */
package com.quabevo.h5sdk.base;

import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;

import com.quabevo.h5sdk.core.AppContext;
import com.quabevo.h5sdk.helper.util.DisplayDensityHelper;

import java.util.ArrayList;

/**
 * Base class
 *
 */
public abstract class SimpleActivity extends AppCompatActivity {

  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(getLayoutId());

    // The hook runs before initViews, so BaseActivity's presenter is injected and attached by the
    // time views are set up.
    onAfterContentSet();

    // AppContext.instance must already exist; the activity list is created on first use.
    AppContext appContext = AppContext.instance;
    if (appContext.activities == null) {
      appContext.activities = new ArrayList<>();
    }
    appContext.activities.add(this);

    initViews();
  }

  @Override
  protected void onStop() {
    super.onStop();
  }

  protected void onAfterContentSet() {

  }

  protected abstract void initViews();

  @Override
  public void onDestroy() {
    super.onDestroy();
    AppContext appContext = AppContext.instance;
    if (appContext.activities != null) {
      appContext.activities.remove(this);
    }
  }

  @Override
  public void onResume() {
    super.onResume();
  }

  @Override
  protected void onPause() {
    super.onPause();
  }

  protected abstract int getLayoutId();

  @Override
  public Resources getResources() {
    Resources resources = super.getResources();
    // A density of 0 means the value has not been read yet, so the helper is queried once and the
    // result is kept in its static field.
    if (DisplayDensityHelper.density == 0) {
      DisplayDensityHelper.density = DisplayDensityHelper.getDisplayDensity();
    }
    if (resources != null) {
      Configuration configuration = resources.getConfiguration();
      boolean fontMisMatch = configuration.fontScale != 1;
      boolean misMatch = configuration.densityDpi != DisplayDensityHelper.density
          && DisplayDensityHelper.density != -1;
      boolean bigThead = Build.VERSION.SDK_INT > Build.VERSION_CODES.M;

      // This evaluates as fontMisMatch || (misMatch && bigThead). For example, a fontScale of 1.3
      // is reset to 1 on any version, while a density mismatch such as 480 against 440 is applied
      // only above API 23, and never when the helper reports -1.
      if (fontMisMatch || misMatch && bigThead) {
        if (fontMisMatch) {
          configuration.fontScale = 1;
        }
        if (misMatch && bigThead) {
          configuration.densityDpi = DisplayDensityHelper.density;
        }
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
      }
    }
    return resources;
  }
}
