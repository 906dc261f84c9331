/*
 * Contract for refreshable screens: the view toggles the refreshing indicator and signals that
 * there is no more data, and the presenter is the raw Presenter.
 */
package com.quabevo.h5sdk.base.contract;

import com.quabevo.h5sdk.base.BaseView;
import com.quabevo.h5sdk.base.Presenter;

public interface RefreshContract {

  interface RefreshPresenter extends Presenter {

  }

  interface RefreshView extends BaseView {
    void hideRefreshing();

    void showRefreshing();

    void showNoMoreData();
  }
}
