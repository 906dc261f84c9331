/*
 * Posts a ResetLoadRunnable on the controller's RecyclerView to run 1000 ms later, so the first
 * page load starts only after that delay.
 */
package com.valbevex.configor;

/**
 * 触发自动加载数据，需要等RecyclerView铺满后
 */
final class ScheduleLoadRunnable implements Runnable {
  private final ItemListController controller;

  ScheduleLoadRunnable(ItemListController controller) {
    this.controller = controller;
  }

  @Override public void run() {
    controller.recyclerView.postDelayed(new ResetLoadRunnable(controller),
                                        1000);
  }
}
