package com.pridazo.qqx.view.fragment;

import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.pridazo.qqx.R;
import com.pridazo.qqx.adapter.BannerIconAdapter;
import com.pridazo.qqx.adapter.LoanMarketAdapter;
import com.pridazo.qqx.bus.RxBus;
import com.pridazo.qqx.component.DaggerFragmentComponent;
import com.pridazo.qqx.core.AppConfig;
import com.pridazo.qqx.core.Navigator;
import com.pridazo.qqx.core.UserManager;
import com.pridazo.qqx.databinding.FragmentIndexBinding;
import com.pridazo.qqx.databinding.ItemIndexHeaderBinding;
import com.pridazo.qqx.databinding.ItemIndexIconsBinding;
import com.pridazo.qqx.databinding.ItemIndexLoanDailyRecommendBinding;
import com.pridazo.qqx.event.RouteLimitEvent;
import com.pridazo.qqx.model.ActionLinkRoute;
import com.pridazo.qqx.model.IndexData;
import com.pridazo.qqx.presenter.IndexPresenter;
import com.pridazo.qqx.utils.android.BannerUtils;
import com.pridazo.qqx.view.IndexView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * 贷款超市首页: header banners, an icon row, the daily recommended loans and a footer. A loan tap is
 * routed through RxBus; the icons and the footer need a logged-in user.
 */
public class IndexFragment extends LifeCycleFragment<IndexPresenter> implements IndexView {

    @Inject
    Navigator navigator;
    @Inject
    AppConfig appConfig;
    @Inject
    UserManager userManager;

    FragmentIndexBinding binding;
    SwipeRefreshLayout refreshLayout;
    /**
     * Created once per view. showIndexData fills it, and the RecyclerView reads rows from it.
     */
    private IndexAdapter adapter;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = android.databinding.DataBindingUtil.inflate(inflater, R.layout.fragment_index, container, false);
        refreshLayout = binding.swipeRefreshLayout;
        adapter = new IndexAdapter(this);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recyclerView.setAdapter(adapter);
        refreshLayout.setOnRefreshListener(new IndexRefreshListener(this));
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
     * The page is one list, so selecting a tab scrolls to its row.
     */
    @Override
    public final void selectTab(int position) {
        // Rows without content are left out, so one position can mean different rows. With no
        // banners, position 0 is the icon row rather than the header.
        binding.recyclerView.scrollToPosition(position);
    }

    /**
     * A null result keeps what is shown.
     */
    @Override
    public final void showIndexData(IndexData data) {
        if (data != null) {
            adapter.data = data;
            // Kept apart from data because getItemCount and the "more" listeners read this field,
            // not data.
            adapter.item = data.getDailyRecommend();
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public final void finishRefresh() {
        refreshLayout.setRefreshing(false);
    }

    /**
     * Rows, each only when it has content: header banners (1), icons (2), daily recommended loans
     * (3), then always the footer (0).
     */
    static final class IndexAdapter extends RecyclerView.Adapter {
        /**
         * Gives the loan rows the fragment's injected userManager.
         */
        final IndexFragment fragment;
        IndexData data;
        /**
         * The daily recommendation, read at click time by the "more" listeners.
         */
        IndexData.LoanRecommend item;
        private final List<Integer> viewTypes = new ArrayList<>();

        IndexAdapter(IndexFragment fragment) {
            this.fragment = fragment;
        }

        /**
         * Runs the task at once on the calling thread.
         */
        static void performAction(Runnable runnable) {
            runnable.run();
        }

        /**
         * Runs the task at once on the calling thread.
         */
        static void executeAction(Runnable runnable) {
            runnable.run();
        }

        @Override
        public final int getItemViewType(int position) {
            // Reads the list filled by the last getItemCount. A position outside it throws
            // IndexOutOfBoundsException.
            return viewTypes.get(position);
        }

        @Override
        public final int getItemCount() {
            // Rebuilt on every count, so getItemViewType reads the current rows.
            viewTypes.clear();
            if (data != null) {
                if (data.getBanner() != null && !data.getBanner().isEmpty()) {
                    viewTypes.add(1);
                }
                if (data.getIcons() != null && !data.getIcons().isEmpty()) {
                    viewTypes.add(2);
                }
                if (item != null && item.getList() != null && !item.getList().isEmpty()) {
                    viewTypes.add(3);
                }
            }
            // The footer is always added, so the count is at least 1 even before data arrives.
            // Banners and loans with no icons give [1, 3, 0], a count of 3.
            viewTypes.add(0);
            return viewTypes.size();
        }

        @NonNull
        @Override
        public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Any type other than 1, 2 or 3 gets the footer layout, matching the else branch in
            // onBindViewHolder.
            int layout;
            if (viewType == 1) {
                layout = R.layout.item_index_header;
            } else if (viewType == 2) {
                layout = R.layout.item_index_icons;
            } else if (viewType == 3) {
                layout = R.layout.item_index_loan_daily_recommend;
            } else {
                layout = R.layout.item_index_footer;
            }
            // The casts in onBindViewHolder expect each layout here to bind to its own binding
            // class.
            return new IndexViewHolder(LayoutInflater.from(parent.getContext()).inflate(layout, parent, false));
        }

        @Override
        public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            IndexViewHolder viewHolder = (IndexViewHolder) holder;
            int viewType = viewHolder.getItemViewType();
            if (viewType == 1) {
                ItemIndexHeaderBinding headerBinding = (ItemIndexHeaderBinding) viewHolder.binding;
                BannerUtils.setupBanner(headerBinding.slide, data.getBanner(), "1003029");
            } else if (viewType == 2) {
                ItemIndexIconsBinding iconsBinding = (ItemIndexIconsBinding) viewHolder.binding;
                // A new icon adapter is made on every bind, so it always shows the current icon
                // list.
                BannerIconAdapter iconAdapter = new BannerIconAdapter();
                iconAdapter.banners = data.getIcons();
                iconAdapter.onBannerSelected = new IndexBannerCallback(this);
                // Four icons per row: six icons fill two rows.
                iconsBinding.iconList.setLayoutManager(new GridLayoutManager(viewHolder.itemView.getContext(), 4));
                iconsBinding.iconList.setAdapter(iconAdapter);
            } else if (viewType == 3) {
                ItemIndexLoanDailyRecommendBinding loanBinding = (ItemIndexLoanDailyRecommendBinding) viewHolder.binding;
                loanBinding.tvTitle.setText(item.getTitle());
                loanBinding.tvMore.setOnClickListener(new IndexBannerClickListener(this, viewHolder));
                loanBinding.llMore.setOnClickListener(new IndexBannerClickListener2(this, viewHolder));
                LoanMarketAdapter loanAdapter = new LoanMarketAdapter(fragment.userManager);
                loanAdapter.items = item.getList();
                loanAdapter.listener = (view, isApply, index, market) -> {
                    ActionLinkRoute route = new ActionLinkRoute();
                    route.setView(view);
                    route.setLoanMarket(market);
                    // The reported position is 1-based: index 0 is sent as "1".
                    route.setPosition(String.valueOf(index + 1));
                    // This row only describes the tap. Whatever handles RouteLimitEvent on the bus
                    // does the routing.
                    RxBus.post(new RouteLimitEvent(route));
                };
                loanBinding.recyclerView.setLayoutManager(new LinearLayoutManager(viewHolder.itemView.getContext()));
                loanBinding.recyclerView.setAdapter(loanAdapter);
            } else {
                // Both footer listeners share one task, so a tap on the row and a tap on its text
                // run the same check.
                IndexLoginCheckTask task = new IndexLoginCheckTask(this);
                viewHolder.itemView.setOnClickListener(new IndexRunnableClickListener(task));
                viewHolder.itemView.findViewById(R.id.tv_footer).setOnClickListener(new IndexRunnableClickListener2(task));
            }
        }
    }

    static final class IndexViewHolder extends RecyclerView.ViewHolder {
        /**
         * Its type depends on which layout was inflated, and the bind code casts it by view type.
         */
        final ViewDataBinding binding;

        IndexViewHolder(View itemView) {
            super(itemView);
            binding = android.databinding.DataBindingUtil.bind(itemView);
        }
    }
}
