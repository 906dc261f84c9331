/*
 * Train variant of the trip event form. The trip id, type and item go into the arguments in
 * newInstance and come back out in onCreate. onCreateView inflates the train layout, fills train
 * number, times and places from the item if one was passed, and hands the time pickers and confirm
 * button to listener classes holding this fragment. Because the fragment watches all five inputs,
 * every change re-validates the form, and the confirm button is enabled only when none of them is
 * blank.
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
import com.pridazo.qqx.databinding.SubFragmentTripTypeTrainBinding;
import com.pridazo.qqx.model.TripEventType;
import com.pridazo.qqx.model.TripItem;
import com.pridazo.qqx.presenter.TripEventPresenter;
import com.pridazo.qqx.utils.common.TimeUtils;

public class SubTripTypeTrainFragment extends SubFragment<TripEventPresenter> implements TextWatcher {
    SubFragmentTripTypeTrainBinding binding;
    boolean initialized = true;
    // 行程单id
    private String tripId;
    // 当前行程单类型
    private TripEventType tripType;
    // 行程单详情
    private TripItem tripItem;

    /**
     * Passing the values through setArguments keeps them across fragment recreation; the three
     * keys are the ones onCreate reads.
     */
    public static SubTripTypeTrainFragment newInstance(String tripId, TripEventType tripType, TripItem tripItem) {
        SubTripTypeTrainFragment fragment = new SubTripTypeTrainFragment();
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
        // If no arguments were set, tripItem stays null and no prefill happens.
        if (getArguments() != null) {
            tripId = getArguments().getString("Navigation_key_trip_id");
            tripType = (TripEventType) getArguments().getSerializable("Navigation_key_trip_type");
            tripItem = (TripItem) getArguments().getSerializable("Navigation_key_trip_item");
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = (SubFragmentTripTypeTrainBinding) android.databinding.DataBindingUtil.inflate(inflater,
                R.layout.sub_fragment_trip_type_train, container, false);
        // The shared picker offers times from now up to the fixed upper bound; its callback is
        // built with this fragment.
        com.hanson.widget.timeselector.TimeSelector pickerDialog = new com.hanson.widget.timeselector.TimeSelector(getContext(),
                new TrainTimeSelectCallback(this), TimeUtils.getCurrentTime(), "2030-12-31 23:59");
        // Watchers go on before the prefill, so the setText calls below trigger validation when an
        // existing item is being edited.
        binding.trainNumEdit.addTextChangedListener(this);
        binding.departEdit.addTextChangedListener(this);
        binding.arriveEdit.addTextChangedListener(this);
        binding.startTimeText.addTextChangedListener(this);
        binding.endTimeText.addTextChangedListener(this);
        if (tripItem != null) {
            binding.trainNumEdit.setText(tripItem.getTrainNum());
            binding.startTimeText.setText(tripItem.getEventTime());
            binding.departEdit.setText(tripItem.getLocationFrom());
            binding.endTimeText.setText(tripItem.getFinishTime());
            binding.arriveEdit.setText(tripItem.getLocationTo());
        }
        binding.startTimeText.setOnClickListener(new TrainStartTimeClickListener(this, pickerDialog));
        binding.endTimeText.setOnClickListener(new TrainEndTimeClickListener(this, pickerDialog));
        binding.confirmButton.setOnClickListener(new TrainSubmitListener(this));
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
        // Every call re-reads all five fields, not just the one that changed. Trimmed length must
        // exceed zero, so a train number of only spaces still leaves the button off.
        if (binding.trainNumEdit.getText().toString().trim().length() > 0 &&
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
