/*
 * A generic list screen whose item layout, data and click handling come from the ListSource passed
 * to newInstance. initData injects the presenter and API service, and onCreate hands the source to
 * the presenter. onCreateView picks the refreshable or the plain layout. initView builds the
 * ItemListController, wiring pull-to-refresh, load-more paging and item clicks back through the
 * presenter and source. Loaded pages come back through showItems: page 1 replaces the data and
 * updates the empty state, and later pages are appended.
 */
package com.quabevo.h5sdk.loan.ui.list;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.valbevex.configor.ItemListController;
import com.valbevex.configor.b.DataCallback;
import com.valbevex.configor.item.ItemData;
import com.valbevex.configor.util.ViewHelper;
import com.valbevex.configor.holder.StatusLayout;
import com.quabevo.h5sdk.R;
import com.quabevo.h5sdk.base.BaseFragment;
import com.quabevo.h5sdk.core.AppContext;
import com.quabevo.h5sdk.di.component.DaggerFragmentComponent;
import com.quabevo.h5sdk.di.module.FragmentModule;
import com.quabevo.h5sdk.model.http.ApiServiceImpl;

import java.util.List;

import javax.inject.Inject;

/**
 * 列表页面
 *
 */
public class SimpleListFragment extends BaseFragment<ListPresenter> implements ListView {

    public static SimpleListFragment newInstance(ListSource source) {
        SimpleListFragment instance = new SimpleListFragment();
        // The source is kept only in this field, not in the arguments Bundle. An instance created
        // any other way has a null source, and the null checks below then skip list setup.
        instance.source = source;
        return instance;
    }

    @Inject ApiServiceImpl httpApi;

    /***
     * 列表配置源
     */
    ListSource source;
    public ViewHelper views;
    private ItemListController adapter;
    private boolean firstLoad = true;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without this assignment the presenter's attach and loadPage do nothing, since both
        // require a source.
        if (presenter != null && source != null) {
            presenter.source = source;
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Only the refresh branch looks up refresh_layout and status_layout later, so those ids
        // are expected only in the refresh layout.
        View view = inflater.inflate(isRefreshEnabled() ? R.layout.h5_sdk_fragment_list_refresh : R.layout.h5_sdk_fragment_list_base, container, false);
        views = new ViewHelper(view);
        return view;
    }

    @Override
    protected final void initData() {
        DaggerFragmentComponent.Builder builder = DaggerFragmentComponent.builder();
        builder.appComponent = AppContext.getComponent();
        builder.fragmentModule = new FragmentModule(this);
        // Fills the @Inject fields, including httpApi, using the app-level component and a module
        // bound to this fragment.
        new DaggerFragmentComponent(builder).inject(this);
    }

    @Override
    protected final void initView() {
        if (source != null) {
            ItemListController.Builder builder = new ItemListController.Builder();
            builder.recyclerView = (RecyclerView) views.findView(R.id.list);
            builder.padding = source.getLayoutId();
            if (isRefreshEnabled()) {
                ((SwipeRefreshLayout) views.findView(R.id.refresh_layout)).setColorSchemeResources(R.color.colorAccent);
                // The controller passes its refresh Runnable to schedule, which installs it as the
                // swipe listener. onLoaded stops the spinner once data arrives.
                builder.callback = new DataCallback() {

                    @Override
                    public final void schedule(Runnable refreshListener) {
                        ((SwipeRefreshLayout) views.findView(R.id.refresh_layout)).setOnRefreshListener(RunnableRefreshListener.wrap(refreshListener));
                    }

                    @Override
                    public final void onLoaded() {
                        ((SwipeRefreshLayout) views.findView(R.id.refresh_layout)).setRefreshing(false);
                    }
                };
            }
            // Automatic loading is enabled only for refreshable sources, and the footer only when
            // the source allows load-more.
            builder.autoLoad = isRefreshEnabled();
            builder.footerEnabled = source.isLoadMoreEnabled();
            builder.itemListener = new ItemClickForwarder(this);
            // The controller's page number goes to the presenter, then into source.loadPage, and
            // the results come back through showItems.
            builder.loadMoreListener = page -> ((ListPresenter) presenter).loadPage(page);
            builder.layoutMode = ItemListController.LayoutMode.GRID;
            adapter = builder.build();
            // The source receives the controller only after every builder setting has been
            // applied.
            source.bindAdapter(adapter);
            if (isRefreshEnabled()) {
                StatusLayout statusLayout = (StatusLayout) views.findView(R.id.status_layout);
                String emptyText = source.getEmptyText();
                ((ImageView) statusLayout.findViewById(com.valbevex.configor.R.id.empty_icon)).setImageResource(R.drawable.sdk_empty);
                ((TextView) statusLayout.findViewById(com.valbevex.configor.R.id.empty_tip)).setText(emptyText);
                // The list starts in Loading until showItems handles page 1 and switches to empty
                // or content.
                statusLayout.setStatus(StatusLayout.Status.Loading);
            }
        }
    }

    @Override
    public final void showItems(int next, List<ItemData> result) {
        if (adapter != null) {
            // For example, next == 1 with an empty result clears the list and shows the empty tip;
            // next == 2 appends to the existing rows and leaves the status unchanged.
            if (next == 1) {
                adapter.setData(result, false);
                if (isRefreshEnabled()) {
                    Runnable update = new EmptyStateUpdater(this, result);
                    // The status update runs only when status_layout is found in the current
                    // layout.
                    if (views.findView(R.id.status_layout) != null) {
                        update.run();
                    }
                }
            } else {
                adapter.appendData(result, false);
            }
        }
    }

    public final boolean isRefreshEnabled() {
        // Returns false when there is no source, so a source-less fragment inflates the plain
        // layout.
        return source != null && source.isRefreshEnabled();
    }

    /**
     * True once onCreateView has built the views that views looks up.
     */
    public final boolean isViewCreated() {
        return views != null;
    }
}
