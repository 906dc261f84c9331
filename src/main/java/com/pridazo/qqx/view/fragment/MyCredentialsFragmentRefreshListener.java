/*
 * Handles pull-to-refresh on the credentials list by restarting paging at page 1 and asking the
 * presenter to load that page.
 */
package com.pridazo.qqx.view.fragment;

import android.support.v4.widget.SwipeRefreshLayout;

import com.pridazo.qqx.presenter.MyCredentialsPresenter;

final class MyCredentialsFragmentRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
  private final MyCredentialsFragment myCredentialsFragment;

  MyCredentialsFragmentRefreshListener(MyCredentialsFragment myCredentialsFragment) {
    this.myCredentialsFragment = myCredentialsFragment;
  }

  @Override
  public final void onRefresh() {
    MyCredentialsFragment origin = myCredentialsFragment;
    // Zeroing loadedPages lets the load-more guard accept the next count again, so paging resumes
    // from page 2.
    origin.loadedPages = 0;
    origin.pageNumber = 1;
    ((MyCredentialsPresenter) origin.getPresenter()).loadCredentials(origin.pageNumber, origin.pageSize);
  }
}
