package com.valbevex.configor;

import com.valbevex.configor.item.ItemAdapter;
import com.valbevex.configor.item.ItemData;
import com.valbevex.configor.holder.ItemType;

/**
 * 对于Footer的处理要交给Controller，所以手动拦截此事件
 */
final class FooterClickWrapper implements ItemAdapter {
  private final ItemAdapter delegate;
  private final ItemListController controller;

  FooterClickWrapper(ItemListController controller, ItemAdapter delegate) {
    this.controller = controller;
    this.delegate = delegate;
  }

  @Override
  public void onItemClick(ItemData data) {
    // Footer clicks never reach the delegate. They request the next page only when no load is
    // running and more pages exist.
    if (ItemType.resolve(data.type) == ItemType.Footer) {
      if (!controller.loading && controller.loadState.hasMore) {
        // The page is incremented first, so the listener gets the next number, e.g. 1 becomes 2.
        // loading is set before the call, so a listener that appends at once clears it again.
        controller.page++;
        controller.loading = true;
        controller.loadMoreListener.onLoadMore(controller.page);
      }
    } else {
      delegate.onItemClick(data);
    }
  }
}
