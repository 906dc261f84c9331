package com.quabevo.h5sdk.loan.ui.list;

import com.valbevex.configor.ItemListController;
import com.valbevex.configor.item.ItemData;
import com.quabevo.h5sdk.model.http.ApiServiceImpl;

/**
 * 简单列表页面的数据源
 *
 */
public abstract class ListSource {

    /**
     * 初始化adapter
     * @param adapter 列表adapter
     */
    public abstract void bindAdapter(ItemListController adapter);

    /**
     * 加载数据
     */
    public abstract void loadPage(int page, ApiServiceImpl apiService, ListView listView);

    /**
     * item 被 点击
     * @param item the clicked item
     */
    public abstract void onItemClick(ItemData item);

    /**
     * The list builder uses this value as its padding.
     */
    public abstract int getLayoutId();

    /**
     *
     * @return 是否要下拉刷新
     */
    public abstract boolean isRefreshEnabled();

    /**
     *
     * @return 是否要上拉加载更多
     */
    public abstract boolean isLoadMoreEnabled();

    /***
     * @return 没有数据时，展示的空数据提示文本
     */
    public String getEmptyText() {
        // Default empty-state text. It is shown only on lists with refresh enabled; override it to
        // change it.
        return "暂无数据";
    }
}
