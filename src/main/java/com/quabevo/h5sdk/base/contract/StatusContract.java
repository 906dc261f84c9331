/*
 * Contract for screens with status pages: the view switches between content, empty, retry and
 * integer-coded status or error states, and the presenter adds no methods.
 */
package com.quabevo.h5sdk.base.contract;

import com.quabevo.h5sdk.base.BaseView;
import com.quabevo.h5sdk.base.Presenter;

public interface StatusContract {

  interface StatusView extends BaseView {

    void showContent();

    void showEmpty();

    void showRetry();

    void showErrorStatus(int status);

    void showStatus(int status);
  }

  interface StatusPresenter extends Presenter {

  }
}
