/*
 * Bottom-anchored, full-width dialog that shows ItemData rows in a two-column grid through an
 * ItemListController built in onCreate. Subclasses tune it with hooks for layout, padding, layout
 * type and background color. Row taps reach selectCallback through ItemSelectListener.
 * listController exists only after onCreate, so the dialog must be shown before setItems is
 * called, as SelectDialog.showSelectDialog does.
 */
package com.quabevo.h5sdk.loan.ui.widget;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.webkit.ValueCallback;

import com.valbevex.configor.ItemListController;
import com.valbevex.configor.item.ItemData;
import com.evvera.common.utils.android.ScreenUtils;
import com.quabevo.h5sdk.R;
import com.quabevo.h5sdk.core.AppContext;

import java.util.List;

public class ListDialog extends BaseDialog {

    /**
     * A height ratio of 0 keeps the layout's height.
     */
    private final float heightRatio;
    public ItemListController listController;
    public ValueCallback<ItemData> selectCallback;

    public ListDialog(@NonNull Context context, float heightRatio) {
        super(context);
        this.heightRatio = heightRatio;
    }

    @Override
    public int getLayoutId() {
        return R.layout.h5_sdk_dialog_pure_list;
    }

    @Override
    public boolean isBottomGravity() {
        return true;
    }

    public int getListPadding() {
        return 0;
    }

    @Override
    public float getWidthRatio() {
        return 1;
    }

    public int getListLayoutType() {
        return 0;
    }

    /**
     * The list's background color; 0 keeps the layout's own.
     */
    public int getBackgroundColor() {
        return 0;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // With a nonzero ratio the root height becomes screen height times ratio, truncated, e.g.
        // 1920 px times 0.44 gives 844.
        if (heightRatio != 0) {
            viewHelper.setHeight(
                    R.id.root,
                    (int) (ScreenUtils.getScreenHeight(AppContext.getInstance()) * heightRatio)
            );
        }

        // Any nonzero value is applied, negative ones included, such as SelectDialog's -1.
        if (getListPadding() != 0) {
            viewHelper.setPadding(R.id.list, getListPadding());
        }

        ItemListController.Builder builder = new ItemListController.Builder();
        builder.recyclerView = (RecyclerView) viewHelper.findView(R.id.list);
        builder.itemListener = new ItemSelectListener(this);
        // getListLayoutType's value fills the builder's padding field.
        builder.padding = getListLayoutType();
        builder.autoLoad = false;
        builder.footerEnabled = false;
        builder.spanCount = 2;
        builder.layoutMode = ItemListController.LayoutMode.GRID;
        listController = builder.build();
        listController.setBackground(getBackgroundColor());
    }

    /**
     * Fails with a null listController if called before the dialog has been created.
     */
    public final void setItems(List<ItemData> items) {
        listController.setData(items, false);
    }
}
