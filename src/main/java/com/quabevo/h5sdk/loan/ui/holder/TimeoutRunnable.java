/*
 * Click action for the verification-code timer: it forwards the item to the adapter only when the
 * holder's countdown has expired, so taps during the countdown do nothing.
 */
package com.quabevo.h5sdk.loan.ui.holder;

import com.valbevex.configor.item.ItemAdapter;
import com.valbevex.configor.item.ItemData;

final class TimeoutRunnable implements Runnable {
  private final VerifyCodeHolder holder;
  private final ItemAdapter callback;
  private final ItemData data;

  @Override
  public void run() {
    final VerifyCodeHolder h = this.holder;
    final ItemAdapter adapter = this.callback;
    final ItemData d = this.data;

    if (h.isExpired()) {
      adapter.onItemClick(d);
    }
  }

  TimeoutRunnable(VerifyCodeHolder holder, ItemAdapter callback, ItemData data) {
    this.holder = holder;
    this.callback = callback;
    this.data = data;
  }
}
