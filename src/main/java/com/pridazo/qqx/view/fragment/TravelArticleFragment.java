package com.pridazo.qqx.view.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.pridazo.qqx.R;
import com.pridazo.qqx.adapter.TravelArticleAdapter;
import com.pridazo.qqx.component.DaggerFragmentComponent;
import com.pridazo.qqx.core.Navigator;
import com.pridazo.qqx.core.UserManager;
import com.pridazo.qqx.databinding.FragmentTravelArticleBinding;
import com.pridazo.qqx.model.TravelArticle;
import com.pridazo.qqx.presenter.TravelArticlePresenter;
import com.pridazo.qqx.view.TravelArticleView;

import java.util.List;

import javax.inject.Inject;

/**
 * 旅游攻略: the list of travel articles, with pull-to-refresh. A tap on an article is routed by the
 * adapter.
 */
public class TravelArticleFragment extends LifeCycleFragment<TravelArticlePresenter> implements TravelArticleView {

    @Inject
    Navigator navigator;
    @Inject
    UserManager userManager;

    FragmentTravelArticleBinding binding;
    /**
     * Assigned in onCreateView. hideLoading uses it, so hideLoading expects the view to exist.
     */
    SwipeRefreshLayout refreshLayout;
    private TravelArticleAdapter adapter;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = android.databinding.DataBindingUtil.inflate(inflater, R.layout.fragment_travel_article, container, false);
        // The binding holds no view of its own, so the list views are looked up on the root.
        refreshLayout = binding.getRoot().findViewById(R.id.swipeRefreshLayout);
        RecyclerView recyclerView = binding.getRoot().findViewById(R.id.recycler_view);
        adapter = new TravelArticleAdapter();
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);
        refreshLayout.setOnRefreshListener(new TravelArticleRefreshListener(this));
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

    @Override
    public final void showArticles(List<TravelArticle> articles) {
        // The list is used as it is, with no copy, and null is passed on unchanged.
        adapter.articles = articles;
        // The whole list is redrawn, since no item-level change is known.
        adapter.notifyDataSetChanged();
    }

    /**
     * Every load ends here, with or without data, so the refresh indicator stops too.
     */
    @Override
    public final void hideLoading() {
        super.hideLoading();
        // The base loading state and the pull-to-refresh spinner are separate, so each is cleared.
        refreshLayout.setRefreshing(false);
    }
}
