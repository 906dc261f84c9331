/*
 * Runs on the thread of the view that posted it and asks the stroke fragment's HomePresenter to
 * reload the home data.
 */
package com.pridazo.qqx.view.fragment;

import com.pridazo.qqx.presenter.HomePresenter;

final class MyStrokeFragmentRefreshRunnable implements Runnable {
  private final MyStrokeFragment myStrokeFragment;

  MyStrokeFragmentRefreshRunnable(MyStrokeFragment myStrokeFragment) {
    this.myStrokeFragment = myStrokeFragment;
  }

  @Override
  public final void run() {
    ((HomePresenter) myStrokeFragment.getPresenter()).loadHomeData();
  }
}
