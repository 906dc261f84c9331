package com.pridazo.qqx.presenter;

import com.pridazo.qqx.error.ApiError;
import com.pridazo.qqx.utils.android.ToastUtils;

import io.reactivex.functions.Consumer;

/**
 * Stateless singleton that toasts an ApiError's message. Any other type throws ClassCastException.
 */
final class LogoutErrorConsumer implements Consumer {
  static final Consumer INSTANCE = new LogoutErrorConsumer();

  @Override
  public void accept(Object object) {
    ToastUtils.show(1,((ApiError) object).getMessage());
  }

  private LogoutErrorConsumer() {}
}
