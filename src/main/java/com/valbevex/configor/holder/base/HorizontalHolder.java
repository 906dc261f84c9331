/*
 * Hosts a nested horizontal list for an item's children. pager() lazily builds a linear
 * ItemListController over getRecyclerView. bind sizes the row, applies the optional nested-scroll
 * and background extras, then passes the adapter and the children to that controller. Subclasses
 * override getRecyclerView to point at a list inside their own layout.
 */
package com.valbevex.configor.holder.base;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.valbevex.configor.ItemListController;
import com.valbevex.configor.R;
import com.valbevex.configor.item.ItemAdapter;
import com.valbevex.configor.item.ItemData;

public class HorizontalHolder extends ItemHolder {

	ItemListController pager;

	protected HorizontalHolder(View itemView) { super(itemView); }

	/**
	 * By default the inflated root itself is taken as the RecyclerView, and the cast fails when it
	 * is not one.
	 */
	protected RecyclerView getRecyclerView() {
		return (RecyclerView) itemView;
	}

	/**
	 * The nested list is built on first use, over the inflated layout's RecyclerView (HolderFactory
	 * also makes a throwaway instance over a bare View).
	 */
	ItemListController pager() {
		if (pager == null) {
			ItemListController.Builder builder = new ItemListController.Builder();
			builder.recyclerView = getRecyclerView();
			builder.layoutMode = ItemListController.LayoutMode.LINEAR;
			pager = builder.build();
		}
		return pager;
	}

	@Override
	public int getLayoutId() {
		return R.layout.holder_horizontal;
	}

	@Override
	public void bind(ItemData data, ItemAdapter adapter) {
		// Width, height and margin_hor apply to the whole row view.
		ItemHolder.bindSize(data, itemView);
		Object nestScrollO = data.getExtra("nest_scroll");
		// nest_scroll and bg_color are applied only when present, so a recycled row keeps its
		// earlier setting when the new item omits them.
		if (nestScrollO != null) {
			boolean on = (boolean) nestScrollO;
			getRecyclerView().setNestedScrollingEnabled(on);
		}
		Object bgO = data.getExtra("bg_color");
		if (bgO != null) {
			int color = (int) bgO;
			pager().setBackground(color);
		}
		// Clicks on the nested children go to the outer list's adapter.
		pager().setItemListener(adapter);
		pager().setData(data.children, true);
	}
}
