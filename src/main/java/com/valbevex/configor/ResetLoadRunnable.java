/*
 * Restarts paging by setting page to 1, marking more data as available and loading, and then
 * asking the controller's listener for page 1.
 */
package com.valbevex.configor;

/**
 * 重置加载状态
 */
final class ResetLoadRunnable implements Runnable {
  private final ItemListController controller;

  ResetLoadRunnable(ItemListController controller) {
    this.controller = controller;
  }

  @Override public void run() {
    controller.page = 1;
    controller.loadState.hasMore = true;
    controller.loading = true;
    controller.loadMoreListener.onLoadMore(controller.page);
  }
}
