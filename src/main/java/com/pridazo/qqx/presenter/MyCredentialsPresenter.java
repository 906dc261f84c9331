package com.pridazo.qqx.presenter;

import com.pridazo.qqx.annotation.MainScheduler;
import com.pridazo.qqx.core.ApiService;
import com.pridazo.qqx.error.ErrorHandlers;
import com.pridazo.qqx.model.CredentialsData;
import com.pridazo.qqx.model.Response;
import com.pridazo.qqx.view.MyCredentialsView;
import com.trello.rxlifecycle2.android.FragmentEvent;

import io.reactivex.Scheduler;

import java.util.HashMap;

import javax.inject.Inject;

/**
 * Credential list presenter. loadCredentials replaces the list via setCredentials, while
 * showCredentials and showEmpty append via addCredentials.
 */
public final class MyCredentialsPresenter extends BasePresenter<MyCredentialsView> {
  public final ApiService apiService;
  public final Scheduler scheduler;

  @Override
  public final void attachView(MyCredentialsView view) {
    super.attachView(view);
    this.view.refresh();
  }

  @Inject
  MyCredentialsPresenter(ApiService apiService, @MainScheduler Scheduler scheduler) {
    this.apiService = apiService;
    this.scheduler = scheduler;
  }

  public final void loadCredentials(int currentPage, int limits) {
    // With no ApiService nothing is requested and finishLoading is never called.
    if (apiService  !=  null) {
      final HashMap<String, String> params = new HashMap<>();
      // Page and size are sent as strings. For example, page 2 with limit 20 sends "2" and "20".
      params.put("page", String.valueOf(currentPage));
      params.put("page_size", String.valueOf(limits));
      apiService.getMyCredentialsList(params)
        .compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW))
        .observeOn(scheduler)
        .subscribe(response -> {
          if (response.getData() != null) {
            CredentialsData lists = (CredentialsData) response.getData();
            this.view.showCredentials(lists.getList());
          } else {
            // Missing data clears the list rather than keeping the old one.
            this.view.showCredentials(null);
          }
          this.view.stopRefreshing();
        }, ErrorHandlers.toast(new CredentialsErrorConsumer(this))::handle);
    }
  }

  /**
   * Error path of loadCredentials: clears the list and still ends the loading state.
   */
  final void showError() throws Exception {
    this.view.showCredentials(null);
    this.view.stopRefreshing();
  }

  /**
   * Appends to the list, for example a later page. Null data is passed through as
   * addCredentials(null).
   */
  public final void showCredentials(Response response) throws Exception {
    if (response.getData() != null) {
      CredentialsData credentialsData = (CredentialsData) response.getData();
      this.view.appendCredentials(credentialsData.getList());
    } else {
      this.view.appendCredentials(null);
    }
    this.view.stopRefreshing();
  }

  final void showEmpty() throws Exception {
    this.view.appendCredentials(null);
    this.view.stopRefreshing();
  }
}
