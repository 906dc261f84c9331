/*
 * Base for pages with a toolbar. initViews installs the toolbar as the action bar with a back
 * arrow, sets the title from getPageTitle and, when getSubtitle is non-empty, shows a clickable
 * subtitle. Subclasses supply the title and may override the back, subtitle and extra actions. The
 * home button runs getBackAction when it is non-null and otherwise falls back to onBackPressed.
 */
package com.quabevo.h5sdk.loan.ui.page;

import android.support.v7.app.ActionBar;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.MenuItem;
import android.widget.TextView;

import com.quabevo.h5sdk.R;
import com.quabevo.h5sdk.base.BaseActivity;

/**
 * 带工具栏页面的基类
 *
 */
public abstract class SimpleToolBarActivity extends BaseActivity {

  @Override protected final void inject() {
  }

  @SuppressWarnings("WeakerAccess") protected String getSubtitle() {
    return null;
  }

  @SuppressWarnings("WeakerAccess") protected abstract String getPageTitle();

  @SuppressWarnings("WeakerAccess") protected Runnable getBackAction() {
    return null;
  }

  @SuppressWarnings("WeakerAccess") protected Runnable getExtraAction() {
    return null;
  }

  @Override protected void initViews() {
    final Toolbar toolBar = findViewById(R.id.tool_bar);
    setSupportActionBar(toolBar);
    final ActionBar actionBar = getSupportActionBar();
    // setSupportActionBar just above is what makes an action bar available here.
    assert actionBar != null;
    actionBar.setHomeAsUpIndicator(R.drawable.h5sdk_svg_back_black);
    actionBar.setDisplayHomeAsUpEnabled(true);
    updateTitle();
    if (!TextUtils.isEmpty(getSubtitle())) {
      final TextView subtitle = findViewById(R.id.subTitle);
      subtitle.setText(getSubtitle());
      subtitle.setOnClickListener(new ToolBarBackClickListener(this));
    }
  }

  @Override public boolean onOptionsItemSelected(MenuItem item) {
    final int id = item.getItemId();
    if (id == android.R.id.home) {
      if (getBackAction() != null) {
        getBackAction().run();
      } else {
        onBackPressed();
      }
      return true;
    }
    return super.onOptionsItemSelected(item);
  }

  @SuppressWarnings("WeakerAccess") protected final void updateTitle() {
    final ActionBar actionBar = getSupportActionBar();
    // A null or empty title leaves the action bar's current title unchanged.
    if (actionBar != null && !TextUtils.isEmpty(getPageTitle())) {
      actionBar.setTitle(getPageTitle());
    }
  }

  /**
   * Subclasses must override getExtraAction before this is called, since the default returns null.
   */
  final void runExtraAction() {
    getExtraAction().run();
  }
}
