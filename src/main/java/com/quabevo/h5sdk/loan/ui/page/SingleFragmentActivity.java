/*
 * Hosts one fragment in a fixed layout under the toolbar. initViews first sets up the toolbar
 * through the parent, then asks the subclass for a fragment and places it in the container with
 * commitAllowingStateLoss. refreshStatus acts only on a SimpleListFragment whose view exists: it
 * resets the status layout and stops the pull-to-refresh spinner.
 */
package com.quabevo.h5sdk.loan.ui.page;

import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;

import com.valbevex.configor.holder.StatusLayout;
import com.quabevo.h5sdk.R;
import com.quabevo.h5sdk.loan.ui.list.SimpleListFragment;

public abstract class SingleFragmentActivity extends SimpleToolBarActivity {

  /**
   * Held so refreshStatus can reach the fragment's views; it stays null until initViews runs.
   */
  private Fragment fragment;

  @Override protected final int getLayoutId() {
    return R.layout.h5_sdk_activity_single_fragment;
  }

  protected abstract Fragment createFragment();

  @Override protected void initViews() {
    super.initViews();
    fragment = createFragment();
    getSupportFragmentManager()
        .beginTransaction()
        .replace(R.id.container, fragment, "SingleFragmentActivity")
        .commitAllowingStateLoss();
  }

  protected final void refreshStatus() {
    if (fragment instanceof SimpleListFragment) {
      final SimpleListFragment listFragment = (SimpleListFragment) fragment;
      if (listFragment.isViewCreated()) {
        final StatusLayout statusLayout = listFragment.isViewCreated()
            ? (StatusLayout) listFragment.views.findView(R.id.status_layout)
            : null;
        // Either view may be absent from the fragment layout, so each one is null-checked before
        // use.
        if (statusLayout != null) {
          statusLayout.reset();
        }
        if (listFragment.isViewCreated()) {
          final SwipeRefreshLayout layout =
              (SwipeRefreshLayout) listFragment.views.findView(R.id.refresh_layout);
          if (layout != null) {
            layout.setRefreshing(false);
          }
        }
      }
    }
  }
}
