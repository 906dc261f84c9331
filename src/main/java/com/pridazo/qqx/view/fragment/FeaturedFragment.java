package com.pridazo.qqx.view.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.pridazo.qqx.R;
import com.pridazo.qqx.adapter.FeatureAdapter;
import com.pridazo.qqx.component.DaggerFragmentComponent;
import com.pridazo.qqx.core.AppConfig;
import com.pridazo.qqx.core.Navigator;
import com.pridazo.qqx.core.UserManager;
import com.pridazo.qqx.databinding.FragmentFeatureBinding;
import com.pridazo.qqx.model.FeaturedBean;
import com.pridazo.qqx.presenter.FeaturedPresenter;
import com.pridazo.qqx.view.FeaturedView;

import javax.inject.Inject;

/**
 * 推荐 page of the Home tab: recommendations in two columns, with pull-to-refresh.
 */
public class FeaturedFragment extends LifeCycleFragment<FeaturedPresenter> implements FeaturedView {

    @Inject
    Navigator navigator;
    @Inject
    AppConfig appConfig;
    @Inject
    UserManager userManager;

    FragmentFeatureBinding binding;
    /**
     * Kept as a field so onLoadFinished can stop the spinner.
     */
    SwipeRefreshLayout refreshView;
    private FeatureAdapter adapter;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = android.databinding.DataBindingUtil.inflate(inflater, R.layout.fragment_feature, container, false);
        // The binding holds no view of its own, so the list views are looked up on the root.
        refreshView = binding.getRoot().findViewById(R.id.swipeRefreshLayout);
        RecyclerView recyclerView = binding.getRoot().findViewById(R.id.recycler_view);
        adapter = new FeatureAdapter(getContext());
        // Two columns, as the adapter sizes its pictures for.
        recyclerView.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        recyclerView.setAdapter(adapter);
        // Pull-to-refresh goes through a listener that holds this fragment.
        refreshView.setOnRefreshListener(new FeaturedRefreshListener(this));
        return binding.getRoot();
    }

    @Override
    protected final void setupComponent() {
        DaggerFragmentComponent.builder()
                .appComponent(getAppComponent())
                .fragmentModule(getFragmentModule())
                .build()
                .inject(this);
    }

    /**
     * A null result leaves the shown recommendations as they are.
     */
    @Override
    public final void showFeatured(FeaturedBean featured) {
        if (featured != null) {
            // The list is replaced, not appended, and notifyDataSetChanged redraws every item. A
            // null list inside a non-null result is handed to the adapter as it is.
            adapter.features = featured.getList();
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public final void onLoadFinished() {
        // This is kept apart from showFeatured, which returns early on null and so cannot be
        // relied on to stop the spinner.
        refreshView.setRefreshing(false);
    }
}
