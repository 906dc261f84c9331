/*
 * Edit form for a flight leg of a trip. newInstance packs the trip id, type and item into the
 * arguments, and onCreate reads them back. onCreateView inflates the layout, prefills the six
 * fields from the item when there is one, and wires the time pickers and the confirm button to
 * listener classes that receive this fragment. The fragment itself is the TextWatcher for every
 * field, so any edit re-checks the whole form and enables the confirm button only when all fields
 * hold text.
 */
package com.pridazo.qqx.view.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.pridazo.qqx.R;
import com.pridazo.qqx.databinding.SubFragmentTripTypePlaneBinding;
import com.pridazo.qqx.model.TripEventType;
import com.pridazo.qqx.model.TripItem;
import com.pridazo.qqx.presenter.TripEventPresenter;
import com.pridazo.qqx.utils.common.TimeUtils;

public class SubTripTypePlaneFragment extends SubFragment<TripEventPresenter> implements TextWatcher {
    SubFragmentTripTypePlaneBinding binding;
    boolean initialized = true;
    // 行程单id
    private String tripId;
    // 当前行程单类型
    private TripEventType tripType;
    // 行程单详情
    private TripItem tripItem;

    /**
     * Values travel through the arguments Bundle so they are restored when the system recreates
     * the fragment; the keys must match those read in onCreate.
     */
    public static SubTripTypePlaneFragment newInstance(String tripId, TripEventType tripType, TripItem tripItem) {
        SubTripTypePlaneFragment fragment = new SubTripTypePlaneFragment();
        Bundle args = new Bundle();
        args.putString("Navigation_key_trip_id", tripId);
        args.putSerializable("Navigation_key_trip_type", tripType);
        args.putSerializable("Navigation_key_trip_item", tripItem);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments the three fields stay null and onCreateView leaves the form empty.
        if (getArguments() != null) {
            tripId = getArguments().getString("Navigation_key_trip_id");
            tripType = (TripEventType) getArguments().getSerializable("Navigation_key_trip_type");
            tripItem = (TripItem) getArguments().getSerializable("Navigation_key_trip_item");
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = (SubFragmentTripTypePlaneBinding) android.databinding.DataBindingUtil.inflate(inflater,
                R.layout.sub_fragment_trip_type_plane, container, false);
        // One picker, bounded from the current time up to a fixed end date, is shared by the start
        // and end time fields.
        com.hanson.widget.timeselector.TimeSelector pickerDialog = new com.hanson.widget.timeselector.TimeSelector(getContext(),
                new PlaneTimeSelectCallback(this), TimeUtils.getCurrentTime(), "2030-12-31 23:59");

        // Listeners are attached before the prefill below, so each setText runs afterTextChanged
        // and the confirm button already reflects the loaded item.
        binding.flightNumEdit.addTextChangedListener(this);
        binding.flightNameEdit.addTextChangedListener(this);
        binding.departEdit.addTextChangedListener(this);
        binding.arriveEdit.addTextChangedListener(this);
        binding.startTimeText.addTextChangedListener(this);
        binding.endTimeText.addTextChangedListener(this);
        if (tripItem != null) {
            binding.flightNumEdit.setText(tripItem.getFlightNum());
            binding.flightNameEdit.setText(tripItem.getAirline());
            binding.startTimeText.setText(tripItem.getEventTime());
            binding.departEdit.setText(tripItem.getLocationFrom());
            binding.endTimeText.setText(tripItem.getFinishTime());
            binding.arriveEdit.setText(tripItem.getLocationTo());
        }
        binding.startTimeText.setOnClickListener(new PlaneStartTimeClickListener(this, pickerDialog));
        binding.endTimeText.setOnClickListener(new PlaneEndTimeClickListener(this, pickerDialog));
        binding.confirmButton.setOnClickListener(new PlaneSubmitListener(this));
        return binding.getRoot();
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // The changed Editable is ignored and all six fields are checked each time. Whitespace
        // counts as empty, so a flight number of three spaces keeps the button disabled.
        if (binding.flightNumEdit.getText().toString().trim().length() > 0 &&
                binding.flightNameEdit.getText().toString().trim().length() > 0 &&
                binding.startTimeText.getText().toString().trim().length() > 0 &&
                binding.endTimeText.getText().toString().trim().length() > 0 &&
                binding.departEdit.getText().toString().trim().length() > 0 &&
                binding.arriveEdit.getText().toString().trim().length() > 0) {
            binding.confirmButton.setEnabled(true);
        } else {
            binding.confirmButton.setEnabled(false);
        }
    }
}
