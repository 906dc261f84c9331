/*
 * Base fragment that keeps its instance across configuration changes and runs initData once on
 * creation. It ties the presenter to the view lifecycle: the presenter is attached before initView
 * each time a view is created and detached when that view is torn down.
 */
package com.quabevo.h5sdk.base;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.View;

import javax.inject.Inject;

public abstract class BaseFragment<P extends Presenter> extends Fragment
    implements BaseView {

  @Inject protected P presenter;

  @Override public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setRetainInstance(true);
    initData();
  }

  @Override
  public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);

    // presenter stays null unless something injects it.
    if (presenter != null) {
      presenter.attach(this);
    }

    initView();
  }

  @Override
  public void onDestroyView() {

    if (presenter != null) {
      presenter.detach();
    }

    super.onDestroyView();
  }

  protected abstract void initView();

  protected abstract void initData();
}
