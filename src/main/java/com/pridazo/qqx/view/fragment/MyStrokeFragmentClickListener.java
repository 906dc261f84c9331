/*
 * A click asks the stroke fragment's presenter, reached through the StrokeActionHandler, to call
 * showTrip with null. The cast requires getPresenter to return a HomePresenter.
 */
package com.pridazo.qqx.view.fragment;

import android.view.View;

import com.pridazo.qqx.presenter.HomePresenter;

final class MyStrokeFragmentClickListener implements View.OnClickListener {
  private final MyStrokeFragment.StrokeActionHandler strokeActionHandler;

  MyStrokeFragmentClickListener(MyStrokeFragment.StrokeActionHandler strokeActionHandler) {
    this.strokeActionHandler = strokeActionHandler;
  }

  @Override
  public final void onClick(View view) {
      ((HomePresenter) strokeActionHandler.myStrokeFragment.getPresenter()).showTrip(null);
  }
}
