package com.pridazo.qqx.view.activity;

import android.support.annotation.StringRes;
import android.support.v7.widget.Toolbar;

/**
 * A host activity whose title bar its fragments set up.
 */
public interface TitleBarView {
  /**
   * Gives fragments the bar itself, for setup beyond the title.
   */
  Toolbar getToolbar();

  /**
   * Shows the up arrow, which acts as back.
   */
  void enableHomeAsUp();

  void setTitle(CharSequence title);

  void setTitle(@StringRes int titleId);
}
