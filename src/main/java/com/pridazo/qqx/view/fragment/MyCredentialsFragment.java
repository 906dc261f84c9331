/*
 * Shows the user's saved credentials as a paged list with pull-to-refresh, load-more and an empty
 * view that offers to add one. refresh asks the presenter for page 1. The presenter answers with
 * showCredentials for a first page or appendCredentials for later pages, and then stopRefreshing.
 * A page shorter than pageSize marks the end, which switches the footer from its loading state to
 * a no-more state. The listeners for refresh, load-more, reload, selection and the empty-view
 * button each get a reference to this fragment.
 */
package com.pridazo.qqx.view.fragment;

import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.marshalchen.ultimaterecyclerview.UltimateRecyclerView;
import com.pridazo.qqx.R;
import com.pridazo.qqx.adapter.CredentialsAdapter;
import com.pridazo.qqx.core.AppConfig;
import com.pridazo.qqx.core.Navigator;
import com.pridazo.qqx.core.UserManager;
import com.pridazo.qqx.databinding.FragmentMyCredentialsBinding;
import com.pridazo.qqx.databinding.ItemCredentialsFooterBinding;
import com.pridazo.qqx.component.DaggerFragmentComponent;
import com.pridazo.qqx.model.CredentialsInfo;
import com.pridazo.qqx.presenter.MyCredentialsPresenter;
import com.pridazo.qqx.view.MyCredentialsView;

import java.util.List;

import javax.inject.Inject;

public class MyCredentialsFragment extends LifeCycleFragment<MyCredentialsPresenter> implements MyCredentialsView {

    @Inject
    Navigator dataStore;
    @Inject
    AppConfig appConfig;
    @Inject
    UserManager userManager;

    ItemCredentialsFooterBinding footerBinding;
    FragmentMyCredentialsBinding binding;
    CredentialsAdapter adapter;
    ViewDataBinding footerHolder;

    /**
     * Paging state: the page number and page size are passed to the presenter, and hasMore records
     * whether the last page was full.
     */
    int pageNumber = 1;
    int pageSize = 20;
    int loadedPages = 1;
    boolean hasMore = true;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getHostActivity().setTitle(R.string.credentials_title);
        getHostActivity().enableHomeAsUp();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = android.databinding.DataBindingUtil.inflate(inflater, R.layout.fragment_my_credentials, container, false);
        binding.setPresenter((MyCredentialsPresenter) getPresenter());

        // The adapter gets the injected AppConfig, so setupComponent must have run before
        // onCreateView.
        adapter = new CredentialsAdapter(appConfig);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        binding.recyclerView.setLayoutManager(layoutManager);
        binding.recyclerView.setHasFixedSize(true);

        // The add button inside the recycler view's empty layout opens the add-credential flow
        // through its listener.
        Button btnAdd = binding.recyclerView.getEmptyView().findViewById(R.id.btn_add);
        btnAdd.setOnClickListener(new MyCredentialsFragmentClickListener(this));

        // 加载更多
        footerHolder = android.databinding.DataBindingUtil.bind(getLayoutInflater().inflate(R.layout.item_credentials_footer, binding.recyclerView.mRecyclerView, false));
        footerBinding = (ItemCredentialsFooterBinding) footerHolder;

        // The footer is registered as the load-more view and load-more is enabled before the
        // adapter is set.
        binding.recyclerView.setLoadMoreView(footerHolder.getRoot());
        UltimateRecyclerView recyclerView = binding.recyclerView;
        recyclerView.enableLoadmore();
        binding.recyclerView.setAdapter(adapter);

        // 再次加载
        footerBinding.btnAdd.setOnClickListener(new MyCredentialsFragmentReloadClickListener(this));

        // 选择证件
        adapter.listener = new MyCredentialsFragmentSelectListener(this);

        binding.recyclerView.setDefaultOnRefreshListener(new MyCredentialsFragmentRefreshListener(this));
        binding.recyclerView.setOnLoadMoreListener(new MyCredentialsFragmentLoadMoreListener(this));

        return binding.getRoot();
    }

    @Override
    public final void refresh() {
        // The spinner is turned on here and turned off by stopRefreshing.
        binding.recyclerView.setRefreshing(true);
        loadedPages = 0;
        // Going back to page 1 drops all paging progress; the reply is expected to arrive through
        // showCredentials.
        pageNumber = 1;
        getPresenter().loadCredentials(pageNumber, pageSize);
    }

    @Override
    public final void showCredentials(List<CredentialsInfo> credentials) {
        if (credentials != null && credentials.size() > 0) {
            binding.recyclerView.hideEmptyView();
            // For example, with pageSize 20, a reply of 20 items keeps hasMore true and shows the
            // loading footer, while 7 items shows the no-more footer.
            if (credentials.size() < pageSize) {
                hasMore = false;
                footerBinding.llLoading.setVisibility(View.GONE);
                footerBinding.llNoMorn.setVisibility(View.VISIBLE);
            } else {
                hasMore = true;
                footerBinding.llLoading.setVisibility(View.VISIBLE);
                footerBinding.llNoMorn.setVisibility(View.GONE);
            }
            adapter.setCredentials(credentials);
        } else {
            // A null or empty first page shows the empty view and clears the adapter with a null
            // list.
            binding.recyclerView.showEmptyView();
            adapter.setCredentials((List<CredentialsInfo>) null);
        }
    }

    @Override
    public final void appendCredentials(List<CredentialsInfo> credentials) {
        // Later pages use the same full-page rule as showCredentials, but add to the adapter's
        // existing list rather than replacing it.
        if (credentials != null && credentials.size() > 0) {
            if (credentials.size() < pageSize) {
                hasMore = false;
                footerBinding.llLoading.setVisibility(View.GONE);
                footerBinding.llNoMorn.setVisibility(View.VISIBLE);
            } else {
                hasMore = true;
                footerBinding.llLoading.setVisibility(View.VISIBLE);
                footerBinding.llNoMorn.setVisibility(View.GONE);
            }
            if (credentials != null) {
                adapter.credentials.addAll(credentials);
            }
            adapter.notifyDataSetChanged();
        } else {
            // An empty later page means no more data, even when the previous page was full.
            hasMore = false;
            footerBinding.llLoading.setVisibility(View.GONE);
            footerBinding.llNoMorn.setVisibility(View.VISIBLE);
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public final void stopRefreshing() {
        binding.recyclerView.setRefreshing(false);
    }

    public final void openAddCredentials() {
        // Opens the upload-select screen through the injected Navigator.
        dataStore.openUploadSelect(getContext());
    }

    @Override
    protected final void setupComponent() {
        // Builds the fragment component and fills the @Inject fields above.
        DaggerFragmentComponent.builder()//
                .appComponent(getAppComponent())//
                .fragmentModule(getFragmentModule())//
                .build()//
                .inject(this);
    }
}
