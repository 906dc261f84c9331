/*
 * View contract through which a loaded page of items reaches the list screen.
 */
package com.quabevo.h5sdk.loan.ui.list;

import com.valbevex.configor.item.ItemData;
import com.quabevo.h5sdk.base.BaseView;

import java.util.List;

/**
 * 列表页面接口
 *
 */
public interface ListView extends BaseView {

    void showItems(int page, List<ItemData> items);
}
