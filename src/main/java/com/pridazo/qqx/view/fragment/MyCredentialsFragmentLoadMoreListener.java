/*
 * Loads the next page of credentials when the recycler view asks for more. It shares loadedPages
 * and pageNumber with the fragment, and the refresh listener resets both. Each accepted call moves
 * to the next page and, when an API service exists, requests that page and passes the response to
 * showCredentials.
 */
package com.pridazo.qqx.view.fragment;

import com.marshalchen.ultimaterecyclerview.UltimateRecyclerView;
import com.pridazo.qqx.error.ErrorHandlers;
import com.pridazo.qqx.presenter.CredentialsConsumer;
import com.pridazo.qqx.presenter.MyCredentialsPresenter;
import com.pridazo.qqx.model.Response;
import com.trello.rxlifecycle2.android.FragmentEvent;

import java.util.HashMap;
import java.util.Map;

final class MyCredentialsFragmentLoadMoreListener implements UltimateRecyclerView.OnLoadMoreListener {
  private final MyCredentialsFragment myCredentialsFragment;

  MyCredentialsFragmentLoadMoreListener(MyCredentialsFragment myCredentialsFragment) {
    this.myCredentialsFragment = myCredentialsFragment;
  }

  @Override
  public final void loadMore(int count) {
    MyCredentialsFragment origin = myCredentialsFragment;
    // Calls that repeat the same count are ignored. For example, starting from loadedPages 0 and
    // pageNumber 1, loadMore(1) requests page 2, and a second loadMore(1) does nothing.
    if (count > origin.loadedPages) {
      origin.loadedPages = count;
      origin.pageNumber++;
      MyCredentialsPresenter presenter = (MyCredentialsPresenter) origin.getPresenter();
      int page = origin.pageNumber;
      int pageSize = origin.pageSize;
      // With no API service the counters still advance, but no request is sent.
      if (presenter.apiService != null) {
        // Query parameters are sent as strings under the keys page and page_size.
        Map<String, String> map = new HashMap<>();
        map.put("page", String.valueOf(page));
        map.put("page_size", String.valueOf(pageSize));
        // Emissions stop at DESTROY_VIEW. Results arrive on the presenter scheduler, and errors go
        // through a CredentialsConsumer handler.
        presenter.apiService.getMyCredentialsList(map).compose(presenter.bindUntilEvent(FragmentEvent.DESTROY_VIEW))
            .observeOn(presenter.scheduler)
            .subscribe(response -> presenter.showCredentials((Response) response), ErrorHandlers.toast(new CredentialsConsumer(presenter))::handle);
      }
    }
  }
}
