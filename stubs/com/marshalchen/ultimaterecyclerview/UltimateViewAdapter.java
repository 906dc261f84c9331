// Stand-in for UltimateRecyclerView's adapter (com.marshalchen.ultimaterecyclerview), which no registry
// serves. Written from its callers (adapter/CredentialsAdapter): the items a subclass counts and makes,
// after an optional header row and before the load-more row while loading more is on.
package com.marshalchen.ultimaterecyclerview;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

public abstract class UltimateViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    static final int TYPE_ITEM = 0;
    static final int TYPE_HEADER = 1;
    static final int TYPE_FOOTER = 2;

    /** A header row above the items; null for none. */
    public View customHeaderView;
    /** The load-more row, shown under the items while loading more is on. */
    View customLoadMoreView;
    boolean loadMoreShown;

    public abstract RecyclerView.ViewHolder newHeaderHolder(View view);

    public abstract RecyclerView.ViewHolder newFooterHolder(View view);

    public abstract RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent);

    /** The number of items, without header and load-more rows. */
    public abstract int getAdapterItemCount();

    @Override
    public int getItemCount() {
        return getAdapterItemCount() + (customHeaderView != null ? 1 : 0) + (hasFooter() ? 1 : 0);
    }

    @Override
    public int getItemViewType(int position) {
        if (customHeaderView != null && position == 0) {
            return TYPE_HEADER;
        }
        if (hasFooter() && position == getItemCount() - 1) {
            return TYPE_FOOTER;
        }
        return TYPE_ITEM;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_HEADER) {
            return newHeaderHolder(customHeaderView);
        }
        if (viewType == TYPE_FOOTER) {
            ViewGroup oldParent = (ViewGroup) customLoadMoreView.getParent();
            if (oldParent != null) {
                oldParent.removeView(customLoadMoreView);
            }
            return newFooterHolder(customLoadMoreView);
        }
        return onCreateViewHolder(parent);
    }

    private boolean hasFooter() {
        return loadMoreShown && customLoadMoreView != null;
    }
}
