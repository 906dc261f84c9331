// Stand-in for UltimateRecyclerView (com.marshalchen.ultimaterecyclerview.UltimateRecyclerView), which no
// registry serves. Written from its callers (view/fragment/MyCredentialsFragment): a RecyclerView inside a
// pull-to-refresh layout, an empty view (the layout named by app:recyclerviewEmptyView) shown instead of
// the list on demand, and a load-more row that asks the listener for more when the list's end shows.
package com.marshalchen.ultimaterecyclerview;

import android.content.Context;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

public class UltimateRecyclerView extends FrameLayout {

    public interface OnLoadMoreListener {
        /** The end of the list shows; itemsCount is the adapter's row count at that time. */
        void loadMore(int itemsCount);
    }

    /** The list itself, also the parent to inflate rows against. */
    public final RecyclerView mRecyclerView;
    private final SwipeRefreshLayout refreshLayout;
    private View emptyView;
    private View loadMoreView;
    private UltimateViewAdapter adapter;
    private OnLoadMoreListener onLoadMoreListener;
    private boolean loadMoreEnabled;

    public UltimateRecyclerView(Context context) {
        this(context, null);
    }

    public UltimateRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        refreshLayout = new SwipeRefreshLayout(context);
        refreshLayout.setEnabled(false);
        mRecyclerView = new RecyclerView(context);
        refreshLayout.addView(mRecyclerView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        addView(refreshLayout, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        int emptyLayout = 0;
        for (int i = 0; attrs != null && i < attrs.getAttributeCount(); i++) {
            if ("recyclerviewEmptyView".equals(attrs.getAttributeName(i))) {
                emptyLayout = attrs.getAttributeResourceValue(i, 0);
            }
        }
        if (emptyLayout != 0) {
            emptyView = LayoutInflater.from(context).inflate(emptyLayout, this, false);
            emptyView.setVisibility(GONE);
            addView(emptyView);
        }
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                checkEnd();
            }
        });
    }

    public void setLayoutManager(RecyclerView.LayoutManager layoutManager) {
        mRecyclerView.setLayoutManager(layoutManager);
    }

    public void setHasFixedSize(boolean hasFixedSize) {
        mRecyclerView.setHasFixedSize(hasFixedSize);
    }

    public View getEmptyView() {
        return emptyView;
    }

    /** Shows the empty view in place of the list. */
    public void showEmptyView() {
        if (emptyView != null) {
            emptyView.setVisibility(VISIBLE);
            refreshLayout.setVisibility(GONE);
        }
    }

    /** Shows the list again in place of the empty view. */
    public void hideEmptyView() {
        if (emptyView != null) {
            emptyView.setVisibility(GONE);
        }
        refreshLayout.setVisibility(VISIBLE);
    }

    public void setLoadMoreView(View view) {
        loadMoreView = view;
        if (adapter != null) {
            adapter.customLoadMoreView = view;
        }
    }

    /** Turns loading more on: the load-more row shows under the items. */
    public void enableLoadmore() {
        loadMoreEnabled = true;
        if (adapter != null && loadMoreView != null) {
            adapter.loadMoreShown = true;
            adapter.notifyDataSetChanged();
        }
    }

    public void setAdapter(UltimateViewAdapter adapter) {
        this.adapter = adapter;
        adapter.customLoadMoreView = loadMoreView;
        adapter.loadMoreShown = loadMoreEnabled;
        mRecyclerView.setAdapter(adapter);
    }

    public void setDefaultOnRefreshListener(SwipeRefreshLayout.OnRefreshListener listener) {
        refreshLayout.setEnabled(true);
        refreshLayout.setOnRefreshListener(listener);
    }

    public void setOnLoadMoreListener(OnLoadMoreListener listener) {
        onLoadMoreListener = listener;
    }

    public void setRefreshing(boolean refreshing) {
        refreshLayout.setRefreshing(refreshing);
    }

    private void checkEnd() {
        // With no items yet (only the load-more row) there is nothing to page on from.
        if (!loadMoreEnabled || onLoadMoreListener == null || adapter == null || adapter.getAdapterItemCount() == 0
                || !(mRecyclerView.getLayoutManager() instanceof LinearLayoutManager)) {
            return;
        }
        int last = ((LinearLayoutManager) mRecyclerView.getLayoutManager()).findLastVisibleItemPosition();
        if (last >= 0 && last == adapter.getItemCount() - 1) {
            onLoadMoreListener.loadMore(adapter.getItemCount());
        }
    }
}
