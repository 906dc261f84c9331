package com.pridazo.qqx.presenter;

import com.pridazo.qqx.error.ApiError;
import com.pridazo.qqx.utils.android.ToastUtils;

import io.reactivex.functions.Consumer;

/**
 * Stateless singleton that toasts an ApiError's message. Any other type throws ClassCastException.
 */
public final class ErrorToastConsumer implements Consumer {
  public static final Consumer INSTANCE = new ErrorToastConsumer();

  @Override
  public void accept(Object object) {
    ToastUtils.show(1,((ApiError) object).getMessage());
  }

  private ErrorToastConsumer() {}
}
