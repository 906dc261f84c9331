/*
 * Base class for every row view holder: each subclass names its layout and fills its views from an
 * ItemData in bind. The constructor wraps the root in a ViewHelper and forwards the root's window
 * attach and detach to the onAttach and onDetach hooks. The static helpers apply an item's size
 * and horizontal margin to a view.
 */
package com.valbevex.configor.holder.base;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.valbevex.configor.item.ItemAdapter;
import com.valbevex.configor.item.ItemData;
import com.valbevex.configor.util.ViewHelper;

public abstract class ItemHolder extends RecyclerView.ViewHolder {

    /**
     * Built around itemView; subclasses reach child views through it by id.
     */
    protected ViewHelper helper;

    public abstract int getLayoutId();

    public abstract void bind(ItemData data, ItemAdapter adapter);

    public ItemHolder(View itemView) {
        super(itemView);
        helper = new ViewHelper(itemView);
        // Fires on every attach and detach of the root, so the hooks can run many times over the
        // holder's life.
        itemView.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public final void onViewAttachedToWindow(View v) {
                onAttach();
            }

            @Override
            public final void onViewDetachedFromWindow(View v) {
                onDetach();
            }
        });
    }

    /**
     * Empty by default; GalleryHolder uses this pair to start and stop auto-scroll.
     */
    public void onAttach() {

    }

    public void onDetach() {

    }

    /**
     * A size of 0 means keep the layout's value, so width 0 with height 200 changes only the
     * height. The margins are always reset afterwards.
     */
    protected static void bindSize(ItemData data, View root) {
        int width = data.width;
        int height = data.height;
        if (width != 0) {
            ViewGroup.LayoutParams params = root.getLayoutParams();
            params.width = width;
            root.setLayoutParams(params);
        }
        if (height != 0) {
            ViewGroup.LayoutParams params = root.getLayoutParams();
            params.height = height;
            root.setLayoutParams(params);
        }
        bindMargin(root, data);
    }

    protected static void bindMargin(View view, ItemData data) {
        Object o = data.getExtra("margin_hor");
        // Throws ClassCastException unless the view's layout params support margins.
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        // With no margin_hor both sides go back to 0, so a recycled view drops margins from an
        // earlier item. A value of 16 sets 16 on both start and end.
        if (o == null) {
            params.setMarginStart(0);
            params.setMarginEnd(0);
        } else {
            int horMargin = (int) o;
            params.setMarginStart(horMargin);
            params.setMarginEnd(horMargin);
        }
        view.setLayoutParams(params);
    }
}
