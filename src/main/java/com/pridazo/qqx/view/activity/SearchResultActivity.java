/*
 * Shows country data for a keyword passed in the intent. onCreate sends the keyword as the
 * "country" query and hands the response to the presenter's showArticles. showResults, when called
 * with results, either fills the inner adapter or swaps the list for an empty-state message.
 */
package com.pridazo.qqx.view.activity;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.pridazo.qqx.R;
import com.pridazo.qqx.databinding.ActivitySearchResultBinding;
import com.pridazo.qqx.databinding.ItemSearchResultBinding;
import com.pridazo.qqx.component.DaggerActivityComponent;
import com.pridazo.qqx.error.ErrorHandlers;
import com.pridazo.qqx.model.Response;
import com.pridazo.qqx.model.SearchResultBase;
import com.pridazo.qqx.presenter.ArticleListPresenter;
import com.pridazo.qqx.presenter.ErrorToastConsumer;
import com.pridazo.qqx.view.ArticleListView;
import com.trello.rxlifecycle2.android.ActivityEvent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SearchResultActivity extends LifeCycleActivity<ArticleListPresenter>
    implements ArticleListView {

  /**
   * Starts empty and is replaced in onCreate by the "intent_key" extra, which is shown as the
   * title text and sent as the country.
   */
  private String keyword = "";
  private SearchResultAdapter adapter;

  private ActivitySearchResultBinding binding;

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    binding = DataBindingUtil.setContentView(this, R.layout.activity_search_result);
    keyword = getIntent().getStringExtra("intent_key");

    setupToolbar(binding.toolBar);
    if (getSupportActionBar() != null) {
      getSupportActionBar().setTitle("国家数据");
    }

    binding.tvTitle.setText(keyword);

    adapter = new SearchResultAdapter();

    RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(this);
    binding.recyclerView.setLayoutManager(layoutManager);
    binding.recyclerView.setAdapter(adapter);
    binding.recyclerView.setNestedScrollingEnabled(false);

    ArticleListPresenter articleListPresenter = getPresenter();
    String country = keyword;
    Map<String, String> map = new HashMap<>();
    map.put("country", country);
    // The request is bound to the DESTROY event, so it is disposed when the activity is destroyed.
    // Results are observed on the presenter's mainScheduler, and any error is shown as a toast
    // through ErrorToastConsumer.
    articleListPresenter.apiService.getCountry(map)
        .compose(articleListPresenter.bindUntilEvent(ActivityEvent.DESTROY))
        .observeOn(articleListPresenter.mainScheduler)
        .subscribe(response -> articleListPresenter.showArticles((Response) response),
            ErrorHandlers.toast(ErrorToastConsumer.INSTANCE)::handle);
  }

  @Override
  public final void getInitialDensity() {
    // Builds the Dagger activity component and injects this activity.
    DaggerActivityComponent.builder().appComponent(getAppComponent()).activityModule(createModule())
        .build().inject(this);
  }

  @Override
  public void showResults(List<SearchResultBase> results) {
    // A non-empty list replaces the adapter's items. A null or empty one hides the title and the
    // item layout and shows tvNone instead, leaving the adapter's items as they were.
    if (results != null && results.size() > 0) {
      adapter.items = results;
      adapter.notifyDataSetChanged();
    } else {
      binding.tvTitle.setVisibility(View.GONE);
      binding.layoutItem.setVisibility(View.GONE);
      binding.tvNone.setVisibility(View.VISIBLE);
    }
  }

  final class SearchResultViewHolder extends RecyclerView.ViewHolder {

    ViewDataBinding binding;

    SearchResultViewHolder(View itemView) {
      super(itemView);
      binding = DataBindingUtil.bind(itemView);
    }
  }

  private final class SearchResultAdapter extends RecyclerView.Adapter {

    /**
     * Starts as an empty list so the first layout pass reports 0 items; showResults only assigns
     * non-empty lists here.
     */
    List<SearchResultBase> items = new ArrayList<>();

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
      View view = LayoutInflater.from(parent.getContext())
          .inflate(R.layout.item_search_result, parent, false);
      return new SearchResultViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder,
        int position) {
      // The cast holds because onCreateViewHolder only creates SearchResultViewHolder over
      // item_search_result.
      ItemSearchResultBinding binding = (ItemSearchResultBinding) ((SearchResultViewHolder) holder).binding;

      SearchResultBase item = items.get(position);
      binding.textView.setText(item.getTitle());
      binding.infoText.setText(item.getInfo());
    }

    @Override
    public int getItemCount() {
      return items == null ? 0 : items.size();
    }
  }
}
