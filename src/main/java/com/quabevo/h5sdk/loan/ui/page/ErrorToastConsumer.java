/*
 * A shared, stateless consumer that shows an ApiException's message as an error toast; INSTANCE is
 * the only instance, since the constructor is private.
 */
package com.quabevo.h5sdk.loan.ui.page;

import com.evvera.common.utils.android.ToastUtils;
import com.quabevo.h5sdk.model.http.error.ApiException;

import io.reactivex.functions.Consumer;

final class ErrorToastConsumer implements Consumer<ApiException> {

  static final Consumer<ApiException> INSTANCE = new ErrorToastConsumer();

  private ErrorToastConsumer() {}

  @Override public void accept(ApiException e) {
    ToastUtils.showError(e.getMessage());
  }
}
