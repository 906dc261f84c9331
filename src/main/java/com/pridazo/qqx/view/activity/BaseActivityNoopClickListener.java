/*
 * Stateless click listener that calls the static BaseActivity.trackEvent on every click and
 * ignores the view. The private constructor leaves INSTANCE as its sole instance.
 */
package com.pridazo.qqx.view.activity;

import android.view.View;

final class BaseActivityNoopClickListener implements View.OnClickListener {

  private BaseActivityNoopClickListener() {
  }

  static final View.OnClickListener INSTANCE = new BaseActivityNoopClickListener();

  @Override
  public final void onClick(View view) {
    BaseActivity.trackEvent();
  }
}
