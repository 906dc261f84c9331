/*
 * Adapts an ItemData list that the controller shares to a RecyclerView. HolderFactory picks the
 * view type from each item's type and creates the holder, and binding hands the item and the click
 * listener to that holder. In infinite mode the adapter reports 100000 times the data size as its
 * count and maps each position back to a real index by modulo.
 */
package com.valbevex.configor.a;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.valbevex.configor.item.HolderFactory;
import com.valbevex.configor.item.ItemData;
import com.valbevex.configor.holder.base.ItemHolder;

import java.util.List;

/**
 * Item的数据源
 */
public final class ItemAdapter extends RecyclerView.Adapter {

  public List<ItemData> items;
  public boolean infinite;
  public com.valbevex.configor.item.ItemAdapter itemListener;

  public ItemAdapter() {
  }

  @Override public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder,
                                         int position) {
    ItemHolder itemHolder = (ItemHolder) holder;
    try {
      // Any exception thrown while binding is swallowed, so the holder keeps whatever it showed
      // before.
      itemHolder.bind(items.get(getRealPosition(infinite, position, getDataSize())),
                      itemListener);
    } catch (Exception ignored) {
    }
  }

  @NonNull @Override public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent,
                                                                       int viewType) {
    return HolderFactory.createHolder(parent, viewType);
  }

  @Override public int getItemCount() {
    // With 3 items and infinite on, 300000 positions are reported; with no items the count is 0,
    // so no position ever reaches the modulo.
    return this.infinite ? 100000 * this.getDataSize() :
        this.getDataSize();
  }

  @Override public int getItemViewType(int position) {
    // View type 0 is returned when the item lookup or the type mapping throws.
    int type = 0;
    try {
      type = HolderFactory.getViewType(items.get(getRealPosition(this.infinite, position,
                                                                 getDataSize())).type);
    } catch (Exception ignored) {
    }
    return type;
  }

  public static int getRealPosition(boolean infinite, int position, int realCount) {
    // Position 7 with 3 real items maps to index 1; with infinite off the position is used
    // unchanged.
    return infinite ? position % realCount : position;
  }

  private int getDataSize() {
    return items.size();
  }
}
