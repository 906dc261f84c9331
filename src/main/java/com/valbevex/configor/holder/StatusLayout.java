package com.valbevex.configor.holder;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.valbevex.configor.R;

/**
 * Wraps a list and lays a loading or an empty view (empty_icon, empty_tip) over it.
 */
public class StatusLayout extends FrameLayout {

    public enum Status {
        Loading, Empty, Content
    }

    private final View loadingView;
    private final View emptyView;

    public StatusLayout(Context context) {
        this(context, null);
    }

    public StatusLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public StatusLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // With this as root the overlays are attached at once, so findViewById below finds them.
        LayoutInflater.from(context).inflate(R.layout.configor_status_layout, this);
        // Kept now: the wrapped list may hold views with the same ids later.
        loadingView = findViewById(R.id.loading);
        emptyView = findViewById(R.id.empty);
        // The view starts with both overlays gone, so the wrapped list shows first.
        setStatus(Status.Content);
    }

    /**
     * At most one overlay is visible; Content hides both.
     */
    public void setStatus(Status status) {
        loadingView.setVisibility(status == Status.Loading ? View.VISIBLE : View.GONE);
        emptyView.setVisibility(status == Status.Empty ? View.VISIBLE : View.GONE);
        // Children from the layout file come after the overlays, so the shown one is raised.
        if (status == Status.Loading) loadingView.bringToFront();
        if (status == Status.Empty) emptyView.bringToFront();
    }

    public void showEmpty() {
        setStatus(Status.Empty);
    }

    public void showContent() {
        setStatus(Status.Content);
    }

    /**
     * Drops any overlay and shows the content.
     */
    public void reset() {
        // Same as showContent.
        setStatus(Status.Content);
    }
}
