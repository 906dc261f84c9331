/*
 * Builds a RecyclerView list from a shared ItemData list, picks a horizontal linear or a grid
 * layout, applies holder-defined offsets, the background and horizontal padding, and can keep a
 * footer item as the last entry. setData restarts from page 1, while appendData adds a page, moves
 * the footer back to the end and clears the loading flag. The paging state (page, loading,
 * loadState, loadMoreListener) is package-visible. FooterClickWrapper uses it to ask for the next
 * page when the footer is clicked, and the load runnables use it to ask for page 1 after a delay.
 * Instances are made through Builder.
 */
package com.valbevex.configor;

import android.graphics.Rect;
import android.support.annotation.ColorInt;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import com.valbevex.configor.a.ItemAdapter;
import com.valbevex.configor.b.DataCallback;
import com.valbevex.configor.item.FooterState;
import com.valbevex.configor.item.ItemData;
import com.valbevex.configor.item.ItemDecorator;
import com.valbevex.configor.holder.ItemType;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

/**
 * 封装item的用法
 */
public final class ItemListController {

  /**
   * One footer instance is reused for every append, and it is taken out and put back so it stays
   * last.
   */
  private final ItemData footerItem = ItemData.create(ItemType.Footer.key);
  public final List<ItemData> items = new ArrayList<>();
  /**
   * The constructor gives this object to footerItem as its state, so setting hasMore here changes
   * what the footer item carries.
   */
  final FooterState loadState = new FooterState();

  public ItemAdapter adapter;
  /**
   * Current page number: setData resets it to 1, and a footer click raises it before more data is
   * requested.
   */
  int page = 1;
  int spanCount = 2;
  /**
   * True while a page request is outstanding; appendData clears it, and FooterClickWrapper ignores
   * footer clicks while it is set.
   */
  boolean loading = false;
  final OnLoadMoreListener loadMoreListener;
  final RecyclerView recyclerView;

  private final DataCallback callback;
  private final int padding;
  private final boolean autoLoad, footerEnabled;
  private final int layoutMode;
  private int backgroundColor;

  private ItemListController(RecyclerView recyclerView, @Nullable DataCallback callback, int layoutMode,
                             int spanCount, int padding, int backgroundColor, boolean autoLoad,
                             boolean footerEnabled, @Nullable OnLoadMoreListener loadMoreListener) {
    this.recyclerView = recyclerView;
    this.backgroundColor = backgroundColor;
    this.callback = callback;
    this.layoutMode = layoutMode;

    // A span count of 0, which is the Builder default, keeps the default of 2 columns.
    if (spanCount != 0) this.spanCount = spanCount;
    this.padding = padding;
    this.autoLoad = autoLoad;
    this.footerEnabled = footerEnabled;
    this.loadMoreListener = loadMoreListener;

    footerItem.state = loadState; // bind footer state

    // 初始化adapter
    adapter = new ItemAdapter();
    adapter.items = items;
    recyclerView.setAdapter(adapter);

    // 初始化LayoutManager
    recyclerView.setLayoutManager(
        layoutMode == LayoutMode.LINEAR ?
            new LinearLayoutManager(recyclerView.getContext(), LinearLayout.HORIZONTAL, false)
            : ((Supplier<RecyclerView.LayoutManager>) () -> {
                 // Only LayoutMode.LINEAR gets the horizontal LinearLayoutManager; any other
                 // value, including the Builder default of 0, builds this grid.
                 GridLayoutManager manager = new GridLayoutManager(recyclerView.getContext(),
                                                                   this.spanCount);
                 manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                   @Override public int getSpanSize(int position) {
                     ItemData itemData = items.get(position);
                     // A spanSize strictly between 0 and spanCount is used as it is, and anything
                     // else takes the full row: with spanCount 2, spanSize 1 fills half a row,
                     // while 0 or 3 gives 2.
                     return itemData == null ? ItemListController.this.spanCount
                                             : itemData.spanSize > 0 &&
                                               itemData.spanSize < ItemListController.this.spanCount ? itemData.spanSize
                                                                                                     : ItemListController.this.spanCount;
                   }
                 });
                 return manager;
               }).get()
    );

    recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
      @Override public void getItemOffsets(Rect outRect, View view, RecyclerView parent,
                                           RecyclerView.State state) {
        // Only holders that implement ItemDecorator set their own offsets; other holders leave
        // outRect as RecyclerView passed it in.
        RecyclerView.ViewHolder holder = parent.getChildViewHolder(view);
        if (holder instanceof ItemDecorator)
          ((ItemDecorator) holder).getOffsets(outRect);
      }
    });

    setBackground(this.backgroundColor);

    if (this.padding != 0) {
      // Padding goes on the left and right only; top and bottom are set to 0.
      recyclerView.setPadding(this.padding, 0, this.padding, 0);
    }

    // Auto loading needs the flag, a callback to schedule the work and a listener to call. The
    // scheduled runnable posts a reset that asks for page 1 one second later.
    if (this.autoLoad && this.callback != null && this.loadMoreListener != null) {
      this.callback.schedule(new ScheduleLoadRunnable(this));
    }
  }

  public void setItemListener(com.valbevex.configor.item.ItemAdapter listener) {
    // With a footer and a load listener, footer clicks are intercepted to request the next page
    // and every other click goes to listener; otherwise listener gets all clicks directly.
    if (footerEnabled && loadMoreListener != null) {
      adapter.itemListener = new FooterClickWrapper(this,
                                                    listener);
    } else {
      adapter.itemListener = listener;
    }
  }

  /**
   * 设置列表无限滚动
   *
   * @param infinite true 无线滚动
   */
  public void setInfiniteScroll(boolean infinite) {
    adapter.infinite = infinite;
  }

  /**
   * 设置背景颜色
   *
   * @param color color
   */
  public void setBackground(@ColorInt int color) {
    backgroundColor = color;
    // A color of 0 means no color, so the view's current background is left unchanged.
    if (backgroundColor != 0)
      recyclerView.setBackgroundColor(backgroundColor);
  }

  /**
   * 新数据入口
   *
   * @param datas   新数据
   * @param hasMore 是否能继续加载更多
   */
  public void setData(List<ItemData> datas, boolean hasMore) {
    // Resetting the page before appending makes the next footer click request page 2.
    this.page = 1;
    this.items.clear();
    appendData(datas, hasMore);
    // onLoaded is reported only for this full reset, never for appendData on its own.
    if (callback != null) callback.onLoaded();
  }

  /**
   * 追加数据
   *
   * @param datas   追加的数据
   * @param hasMore 是否能继续加载更多
   */
  public void appendData(List<ItemData> datas, boolean hasMore) {
    //更新footer
    this.loadState.hasMore = hasMore;

    // The footer is removed only when it is currently the last item, so new data lands before it
    // and the footer is then added back at the end.
    if (footerEnabled && !items.isEmpty() &&
        ItemType.resolve(items.get(items.size() - 1).type) == ItemType.Footer)
      items.remove(footerItem);

    // A null or empty list still refreshes the footer state, notifies the adapter and clears
    // loading.
    if (datas != null && !datas.isEmpty()) items.addAll(datas);

    if (footerEnabled) items.add(footerItem);

    adapter.notifyDataSetChanged();
    // loading is cleared only after the refresh, and from then on FooterClickWrapper accepts the
    // next footer click.
    loading = false;
  }

  public static final class LayoutMode {
    public static final int LINEAR = 1;
    public static final int GRID = 2;
    private static final int[] VALUES = new int[]{LINEAR, GRID};

    public static int[] values() {
      // A copy is returned so callers cannot change the stored constants.
      return VALUES.clone();
    }

    protected LayoutMode() {
    }
  }

  public static final class Builder {
    public RecyclerView recyclerView;
    public DataCallback callback;
    private boolean infiniteScroll;
    public int layoutMode, spanCount, padding;
    private int backgroundColor;
    public boolean autoLoad, footerEnabled;

    public com.valbevex.configor.item.ItemAdapter itemListener;
    public OnLoadMoreListener loadMoreListener;

    public Builder() {
    }

    /**
     * The item listener is set after construction, so whether it gets wrapped depends on the
     * footerEnabled and loadMoreListener values passed to the constructor.
     */
    public ItemListController build() {
      ItemListController controller = new ItemListController(this.recyclerView,
                                                             this.callback, this.layoutMode,
                                                             this.spanCount, this.padding,
                                                             this.backgroundColor, this.autoLoad,
                                                             this.footerEnabled,
                                                             this.loadMoreListener);
      controller.setItemListener(itemListener);
      controller.setInfiniteScroll(infiniteScroll);
      return controller;
    }

  }

  public interface OnLoadMoreListener {
    /**
     * page is the page number being requested, which is 1 for a reset or an auto load.
     */
    void onLoadMore(int page);
  }
}
