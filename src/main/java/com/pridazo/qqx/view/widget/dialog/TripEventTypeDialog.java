/*
 * Holds a bottom sheet that lists trip event types in a RecyclerView and reports the one chosen.
 * The inner adapter reads the enclosing object's eventTypes, binds each row's icon and name, and
 * gives each row a TripEventTypeItemClickListener, which passes tripId and the chosen type to the
 * TripPresenter listener and dismisses the BottomSheetDialog. All fields are public, and only
 * context is set by the constructor.
 */
package com.pridazo.qqx.view.widget.dialog;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.design.widget.BottomSheetDialog;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.pridazo.qqx.R;
import com.pridazo.qqx.databinding.BottomTripTypeDialogBinding;
import com.pridazo.qqx.databinding.ItemTripTypeOptionBinding;
import com.pridazo.qqx.model.TripEventType;
import com.pridazo.qqx.presenter.TripPresenter;
import com.pridazo.qqx.utils.android.ImageLoadUtils;

import java.util.List;

public final class TripEventTypeDialog {

    public final class TripEventTypeAdapter extends RecyclerView.Adapter {

        // Lets the item click listener reach the enclosing dialog.
        final TripEventTypeDialog outer = TripEventTypeDialog.this;

        @NonNull
        @Override
        public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // attachToRoot is false because RecyclerView attaches the row view itself.
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_trip_type_option, parent, false);
            return new TripEventTypeViewHolder(view);
        }

        @Override
        public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

            TripEventTypeViewHolder viewHolder = (TripEventTypeViewHolder) holder;
            ItemTripTypeOptionBinding binding = (ItemTripTypeOptionBinding) viewHolder.binding;
            // eventTypes is read at bind time, so rows reflect a replaced list only after the
            // adapter is notified of the change.
            TripEventType type = eventTypes.get(position);

            // A null entry gets no icon, name or click listener, so the row keeps whatever its
            // holder showed before.
            if (type != null) {

                ImageLoadUtils.loadImage(holder.itemView.getContext(), type.getIcon(), binding
                        .icon);
                binding.eventName.setText(type.getEventName());

                holder.itemView.setOnClickListener(new TripEventTypeItemClickListener
                        (this, type));
            }
        }

        @Override
        public final int getItemCount() {

            // A null list counts as empty, so onBindViewHolder is never asked to read from it.
            return eventTypes == null ? 0 : eventTypes.size();
        }

        final class TripEventTypeViewHolder extends RecyclerView.ViewHolder {

            android.databinding.ViewDataBinding binding;

            TripEventTypeViewHolder(View view) {
                super(view);

                // bind returns the generated binding for the row layout, which onBindViewHolder
                // casts back to ItemTripTypeOptionBinding.
                binding = android.databinding.DataBindingUtil.bind(view);
            }
        }
    }

    public BottomSheetDialog dialog;
    public BottomTripTypeDialogBinding binding;
    public List<TripEventType> eventTypes;
    public TripPresenter listener;

    public Context context;
    public String tripId;

    public TripEventTypeDialog(Context context) {

        this.context = context;
    }
}
