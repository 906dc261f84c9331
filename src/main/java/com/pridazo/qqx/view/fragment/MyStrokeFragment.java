package com.pridazo.qqx.view.fragment;

import android.databinding.ViewDataBinding;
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
import com.pridazo.qqx.adapter.TripAdapter;
import com.pridazo.qqx.component.DaggerFragmentComponent;
import com.pridazo.qqx.core.AppConfig;
import com.pridazo.qqx.core.Navigator;
import com.pridazo.qqx.core.UserManager;
import com.pridazo.qqx.databinding.FragmentMyStrokeBinding;
import com.pridazo.qqx.databinding.ItemHomeFooterBinding;
import com.pridazo.qqx.databinding.ItemHomeTripListBinding;
import com.pridazo.qqx.model.HomeData;
import com.pridazo.qqx.model.Trip;
import com.pridazo.qqx.presenter.HomePresenter;
import com.pridazo.qqx.view.HomeView;

import java.util.List;

import javax.inject.Inject;

/**
 * 我的行程 page of the Home tab: a header, the user's trips and a footer whose button adds a trip.
 */
public class MyStrokeFragment extends LifeCycleFragment<HomePresenter> implements HomeView {

    @Inject
    Navigator navigator;
    @Inject
    AppConfig appConfig;
    @Inject
    UserManager userManager;

    FragmentMyStrokeBinding binding;
    SwipeRefreshLayout swipeRefreshLayout;
    /**
     * Despite its name, this is the list adapter for the page's three rows.
     */
    private StrokeActionHandler adapter;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = android.databinding.DataBindingUtil.inflate(inflater, R.layout.fragment_my_stroke, container, false);
        // The binding holds no view of its own, so the list views are looked up on the root.
        swipeRefreshLayout = binding.getRoot().findViewById(R.id.swipeRefreshLayout);
        RecyclerView recyclerView = binding.getRoot().findViewById(R.id.recycler_view);
        adapter = new StrokeActionHandler(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);
        swipeRefreshLayout.setOnRefreshListener(new MyStrokeFragmentRefreshListener(this));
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
     * A null result keeps the trips shown before.
     */
    @Override
    public final void showHomeData(HomeData data) {
        if (data != null) {
            // The list is handed over as it is. A null list from the data reaches the adapter and,
            // through it, the TripAdapter.
            adapter.trips = data.getList();
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public final void finishRefresh() {
        // Called when a load ends, to stop the pull-to-refresh spinner.
        swipeRefreshLayout.setRefreshing(false);
    }

    /**
     * A null trip opens the screen for creating a new one.
     */
    @Override
    public final void openTrip(Trip trip) {
        navigator.openAddTrip(getContext(), trip);
    }

    /**
     * Rows in order: header (1), the trip list (2), the footer with the add button (0).
     */
    static final class StrokeActionHandler extends RecyclerView.Adapter {
        final MyStrokeFragment myStrokeFragment;
        List<Trip> trips;

        StrokeActionHandler(MyStrokeFragment myStrokeFragment) {
            this.myStrokeFragment = myStrokeFragment;
        }

        @Override
        public final int getItemViewType(int position) {
            // Position 0 is the header (1), position 1 the trips (2) and position 2 the footer
            // (0). getItemCount never reaches position 3.
            return position == 0 ? 1 : position == 1 ? 2 : 0;
        }

        @Override
        public final int getItemCount() {
            // Always three rows. The trips row appears even when trips is null or empty, because
            // all trips live inside that single row.
            return 3;
        }

        @NonNull
        @Override
        public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view;
            if (viewType == 1) {
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_home_header, parent, false);
            } else if (viewType == 2) {
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_home_trip_list, parent, false);
            } else {
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_home_footer, parent, false);
            }
            return new StrokeViewHolder(view);
        }

        @Override
        public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            StrokeViewHolder viewHolder = (StrokeViewHolder) holder;
            // The header (type 1) is not bound to any data here.
            if (viewHolder.getItemViewType() == 2) {
                ItemHomeTripListBinding listBinding = (ItemHomeTripListBinding) viewHolder.binding;
                // A new inner adapter is set on every bind, so the rows show the current trips.
                TripAdapter tripAdapter = new TripAdapter(myStrokeFragment.getPresenter());
                tripAdapter.items = trips;
                listBinding.tripList.setLayoutManager(new LinearLayoutManager(viewHolder.itemView.getContext()));
                listBinding.tripList.setAdapter(tripAdapter);
            } else if (viewHolder.getItemViewType() == 0) {
                ItemHomeFooterBinding footerBinding = (ItemHomeFooterBinding) viewHolder.binding;
                // A new listener is set on every bind and replaces the earlier one.
                footerBinding.btnAddTrip.setOnClickListener(new MyStrokeFragmentClickListener(this));
            }
        }
    }

    private static final class StrokeViewHolder extends RecyclerView.ViewHolder {
        final ViewDataBinding binding;

        StrokeViewHolder(View itemView) {
            super(itemView);
            binding = android.databinding.DataBindingUtil.bind(itemView);
        }
    }
}
