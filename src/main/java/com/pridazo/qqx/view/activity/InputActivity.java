package com.pridazo.qqx.view.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;

import com.pridazo.qqx.R;
import com.pridazo.qqx.component.DaggerActivityComponent;
import com.pridazo.qqx.core.Navigator;
import com.pridazo.qqx.databinding.ActivityInputBinding;
import com.pridazo.qqx.error.ErrorHandlers;
import com.pridazo.qqx.model.SearchInfo;
import com.pridazo.qqx.presenter.SearchErrorConsumer;
import com.pridazo.qqx.presenter.SearchPresenter;
import com.pridazo.qqx.view.SearchView;
import com.trello.rxlifecycle2.android.ActivityEvent;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

/**
 * One query of the Search tab: a country (type 1, shown on the results screen), an area code
 * (type 2) or a postcode (type 3), answered here.
 */
public class InputActivity extends LifeCycleActivity<SearchPresenter> implements SearchView {

  @Inject
  Navigator navigator;

  private ActivityInputBinding binding;

  private int type;

  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    binding = DataBindingUtil.setContentView(this, R.layout.activity_input);
    setupToolbar(binding.toolBar);

    // Without the extra, type 1, a country query, is assumed. Any value other than 2 or 3 also
    // acts as a country query.
    type = getIntent().getIntExtra("intent_type", 1);
    String title;
    switch (type) {
      case 2:
        title = "区号查询";
        binding.etInput.setHint("请输入城市名称");
        break;
      case 3:
        title = "邮编查询";
        binding.etInput.setHint("请输入地区名称");
        break;
      default:
        title = "国家查询";
        binding.etInput.setHint("请输入国家名称");
        break;
    }
    if (getSupportActionBar() != null) {
      getSupportActionBar().setTitle(title);
    }
    binding.tvTitle.setText(title);
    // The answer area stays hidden until a search returns something.
    binding.layoutData.setVisibility(View.GONE);
    binding.tvSearch.setOnClickListener(new InputActivityClickListener(this));
  }

  @Override
  public final void getInitialDensity() {
    DaggerActivityComponent.builder().appComponent(getAppComponent()).activityModule(createModule())
        .build().inject(this);
  }

  /**
   * An empty query is refused. A country opens the results screen; area codes and postcodes are
   * asked of the server and shown here.
   */
  final void submit() {
    // Trimmed, so a query of only spaces counts as empty.
    String keyword = binding.etInput.getText().toString().trim();
    if (TextUtils.isEmpty(keyword)) {
      showToast(1, "请输入查询内容");
      return;
    }
    // Type 1 and any unknown type go to the results screen without a request.
    if (type != 2 && type != 3) {
      navigator.openSearchResult(this, keyword);
      return;
    }
    Map<String, String> map = new HashMap<>();
    map.put("keyword", keyword);
    // Type 2 asks for area codes, type 3 for postcodes. The request is dropped on destroy, its
    // result is handled on the presenter's main scheduler, and errors show as a toast.
    SearchPresenter searchPresenter = presenter;
    (type == 2 ? searchPresenter.apiService.getAreaCode(map) : searchPresenter.apiService.getPostCode(map))
        .compose(searchPresenter.bindUntilEvent(ActivityEvent.DESTROY))
        .observeOn(searchPresenter.mainScheduler)
        .subscribe(searchPresenter::onSearchLoaded,
            ErrorHandlers.toast(new SearchErrorConsumer(searchPresenter))::handle);
  }

  @Override
  public void showSearchInfo(SearchInfo info) {
    // A null result hides the answer area and clears the previous answer.
    if (info == null) {
      binding.layoutData.setVisibility(View.GONE);
      binding.tvSearchResult.setText("");
      return;
    }
    binding.layoutData.setVisibility(View.VISIBLE);
    binding.tvHint.setText(info.getTitle());
    binding.tvSearchResult.setText(info.getInfo());
  }
}
