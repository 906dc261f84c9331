/*
 * Renders the events of one trip as item_trip_detail rows, choosing which of several optional
 * views to show from each TripItem's event type. The trip passed to the constructor is kept for
 * TripDetailClickListener, which checks whether it is read-only and passes its id to the
 * TripPresenter. The package-private items list counts as empty when null.
 */
package com.pridazo.qqx.adapter;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.pridazo.qqx.R;
import com.pridazo.qqx.databinding.ItemTripDetailBinding;
import com.pridazo.qqx.model.Trip;
import com.pridazo.qqx.model.TripItem;
import com.pridazo.qqx.presenter.TripPresenter;

import java.util.List;

public final class TripDetailAdapter extends RecyclerView.Adapter {

    List<TripItem> items;
    TripPresenter listener;
    Trip trip;

    public TripDetailAdapter(TripPresenter presenter, Trip trip) {
        this.listener = presenter;
        this.trip = trip;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(R.layout.item_trip_detail, parent, false);
        return new TripDetailViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        TripDetailViewHolder viewHolder = (TripDetailViewHolder) holder;
        ItemTripDetailBinding binding = (ItemTripDetailBinding) viewHolder.binding;
        TripItem tripItem = items.get(position);
        if (tripItem != null) {

            binding.eventNameText.setText(tripItem.getEventName());
            // All optional views are hidden first, and exactly one branch below shows its own
            // views again. This keeps a recycled holder from showing views left over from a
            // different event type.
            binding.contentText.setVisibility(View.GONE);
            binding.destinationText.setVisibility(View.GONE);
            binding.contactText.setVisibility(View.GONE);
            binding.transportLayout.setVisibility(View.GONE);
            binding.timeLayout.setVisibility(View.GONE);
            // Event type "1" shows only the content text. "2" shows the transport block, "3" shows
            // the destination with start and end times, and "6" shows the destination plus an
            // optional contact line. Any other value, including null, shows the destination alone.
            // Putting the literal first means a null type does not throw.
            if ("1".equals(tripItem.getEventType())) {
                binding.contentText.setVisibility(View.VISIBLE);
                binding.contentText.setText(tripItem.getContent());
            } else if ("2".equals(tripItem.getEventType())) {
                binding.transportLayout.setVisibility(View.VISIBLE);
                // The travel type picks the icon: "1" is the plane, "2" is the train, and anything
                // else, null included, is the car.
                if ("1".equals(tripItem.getTravelType())) {
                    binding.travelFlagImage.setImageResource(R.drawable.icon_trip_detail_plane_flag);
                } else if ("2".equals(tripItem.getTravelType())) {
                    binding.travelFlagImage.setImageResource(R.drawable.icon_trip_detail_train_flag);
                } else {
                    binding.travelFlagImage.setImageResource(R.drawable.icon_trip_detail_car_flag);
                }
                binding.locationFromText.setText(tripItem.getLocationFrom());
                binding.locationToText.setText(tripItem.getLocationTo());
                binding.eventTimeText.setText(tripItem.getEventTime());
                binding.finishTimeText.setText(tripItem.getFinishTime());
            } else if ("3".equals(tripItem.getEventType())) {
                binding.destinationText.setVisibility(View.VISIBLE);
                binding.timeLayout.setVisibility(View.VISIBLE);
                binding.destinationText.setText(tripItem.getLocationTo());
                binding.startTimeText.setText(tripItem.getEventTime());
                binding.endTimeText.setText(tripItem.getFinishTime());
            } else if ("6".equals(tripItem.getEventType())) {
                binding.destinationText.setVisibility(View.VISIBLE);
                binding.destinationText.setText(tripItem.getLocationTo());
                // The contact line appears when either the companion or the hotel phone is
                // non-empty. The text joins them with two spaces, so companion "X" and phone "123"
                // give the prefix followed by "X  123".
                if (!TextUtils.isEmpty(tripItem.getHotelTel()) || !TextUtils.isEmpty(tripItem.getTravelWith())) {
                    binding.contactText.setVisibility(View.VISIBLE);
                    binding.contactText.setText("行程联系人："+tripItem.getTravelWith() + "  " + tripItem.getHotelTel());
                }
            } else {
                binding.destinationText.setVisibility(View.VISIBLE);
                binding.destinationText.setText(tripItem.getLocationTo());
            }
            // The listener keeps this item. Whether a tap does anything is decided at click time
            // from the trip's read-only flag.
            viewHolder.itemView.setOnClickListener(new TripDetailClickListener(this, tripItem));
        }
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    final class TripDetailViewHolder extends RecyclerView.ViewHolder {
        ViewDataBinding binding;

        TripDetailViewHolder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }
    }

}
