/*
 * Shared RxJava error consumer that ignores the throwable and shows a fixed failure toast. The
 * private constructor leaves errorHandler as its only instance.
 */
package com.quabevo.h5sdk.platform;

import com.evvera.common.utils.android.ToastUtils;

import io.reactivex.functions.Consumer;

final class ErrorHandler implements Consumer<Throwable> {

  static final Consumer<Throwable> errorHandler = new ErrorHandler();

  private ErrorHandler() {

  }

  @Override public void accept(Throwable throwable) {
    ToastUtils.toast(1, "加载失败");
  }
}
