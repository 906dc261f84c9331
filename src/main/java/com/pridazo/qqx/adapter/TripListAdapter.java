/*
 * Shows a trip as sections, each with an icon, a title and a nested list of detail rows drawn by
 * TripDetailAdapter. updateData replaces the trip and its sections together and then refreshes.
 * Every bind builds a fresh nested adapter from the shared presenter and the current trip, so
 * detail rows follow the latest updateData call.
 */
package com.pridazo.qqx.adapter;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.pridazo.qqx.R;
import com.pridazo.qqx.databinding.ItemAddTripListBinding;
import com.pridazo.qqx.model.Trip;
import com.pridazo.qqx.model.TripItemInfo;
import com.pridazo.qqx.presenter.TripPresenter;
import com.pridazo.qqx.utils.android.ImageLoadUtils;

import java.util.List;

public final class TripListAdapter extends RecyclerView.Adapter {
    /**
     * Handed to every nested TripDetailAdapter along with the presenter.
     */
    private Trip trip;
    private List<TripItemInfo> items;
    private TripPresenter presenter;

    public TripListAdapter(TripPresenter presenter) {
        this.presenter = presenter;
    }

    public final void updateData(Trip trip, List<TripItemInfo> items) {
        this.trip = trip;
        this.items = items;
        notifyDataSetChanged();
    }

    @Override public final int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @NonNull
    @Override public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_add_trip_list,
                parent, false);
        return new TripViewHolder(itemView);
    }

    @Override public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        TripViewHolder tripHolder = (TripViewHolder) holder;
        ItemAddTripListBinding binding = (ItemAddTripListBinding) tripHolder.binding;
        TripItemInfo item = items.get(position);
        if (item != null) {
            // The divider is hidden on the last section only, and GONE also removes its space;
            // with three sections, only position 2 loses it.
            if (position == items.size() - 1) {
                binding.viewLine.setVisibility(View.GONE);
            } else {
                binding.viewLine.setVisibility(View.VISIBLE);
            }
            ImageLoadUtils.loadImage(tripHolder.itemView.getContext(), item.getIcon(), binding.ivFlag);
            binding.tvTitle.setText(item.getTitle());
            // A new nested adapter and layout manager on each bind keep a recycled holder from
            // showing rows from the section it held before.
            TripDetailAdapter adapter = new TripDetailAdapter(presenter, trip);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(tripHolder.itemView.getContext());
            binding.recyclerView.setLayoutManager(linearLayoutManager);
            binding.recyclerView.setAdapter(adapter);
            // The items are assigned after setAdapter, so the notify call is what makes the nested
            // list draw them.
            adapter.items = item.getList();
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * A non-static inner holder, so each one keeps a reference to its enclosing adapter.
     */
    final class TripViewHolder extends RecyclerView.ViewHolder {
        ViewDataBinding binding;

        TripViewHolder(View itemView) {
            super(itemView);
            this.binding = DataBindingUtil.bind(itemView);
        }
    }
}
