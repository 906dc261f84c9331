package com.pridazo.qqx.presenter;

import com.pridazo.qqx.error.ApiError;
import com.pridazo.qqx.utils.android.ToastUtils;

import io.reactivex.functions.Consumer;

/**
 * Stateless singleton that toasts an ApiError's message. Any other type throws ClassCastException.
 */
final class ToastErrorConsumer2 implements Consumer {
  static final Consumer INSTANCE = new ToastErrorConsumer2();

  @Override
  public void accept(Object o) {
    ToastUtils.show(1,((ApiError) o).getMessage());
  }

  private ToastErrorConsumer2() {}
}
