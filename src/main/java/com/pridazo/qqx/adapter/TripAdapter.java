/*
 * Lists Trip entries as item_trip rows with a title and an event time, and hands a tapped trip to
 * the HomePresenter given in the constructor. Callers set the public items list, and null gives no
 * rows. Each bind attaches a TripClickListener that reads the presenter from this adapter when
 * clicked.
 */
package com.pridazo.qqx.adapter;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.pridazo.qqx.R;
import com.pridazo.qqx.databinding.ItemTripBinding;
import com.pridazo.qqx.model.Trip;
import com.pridazo.qqx.presenter.HomePresenter;

import java.util.List;

public final class TripAdapter extends RecyclerView.Adapter {
    public List<Trip> items;
    /**
     * Package-private so TripClickListener can reach it; a null presenter makes taps do nothing.
     */
    HomePresenter listener;

    public TripAdapter(HomePresenter listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(R.layout.item_trip, parent, false);
        return new TripViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        TripViewHolder viewHolder = (TripViewHolder) holder;
        ItemTripBinding binding = (ItemTripBinding) viewHolder.binding;
        Trip obj = items.get(position);
        if (obj != null) {
            binding.tvTripTitle.setText(obj.getTitle());
            // The subtitle shows the trip's event time string as given, with no formatting here.
            binding.tvTripSubtitle.setText(obj.getEventTime());
            viewHolder.itemView.setOnClickListener(new TripClickListener(this, obj));
        }
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    static final class TripViewHolder extends RecyclerView.ViewHolder {
        ViewDataBinding binding;

        TripViewHolder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }
    }
}
