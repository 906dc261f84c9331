/*
 * Form for a trip leg by another means of travel, built like the plane and train forms but with a
 * presenter set on the binding and with location pickers. onCreateView binds the presenter from
 * createPresenter, chooses which location controls to show from the location permission state,
 * then prefills the five fields and wires the time pickers and confirm button. toggleLocationViews
 * and fillLocation are public, so they can be called from outside the view setup to switch the
 * controls when permission changes and to put a location into the departure or arrival field.
 */
package com.pridazo.qqx.view.fragment;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.pridazo.qqx.R;
import com.pridazo.qqx.databinding.SubFragmentTripTypeTraveOtherBinding;
import com.pridazo.qqx.model.TripEventType;
import com.pridazo.qqx.model.TripItem;
import com.pridazo.qqx.presenter.TripEventPresenter;
import com.pridazo.qqx.utils.common.TimeUtils;

public class SubTripTypeTravelOtherFragment extends SubFragment<TripEventPresenter> implements TextWatcher {
    SubFragmentTripTypeTraveOtherBinding binding;
    boolean initialized = true;
    // 行程单id
    private String tripId;
    // 当前行程单类型
    private TripEventType tripType;
    // 行程单详情
    private TripItem tripItem;

    /**
     * The arguments Bundle carries the id, type and item under the same keys onCreate reads, so
     * they survive fragment recreation.
     */
    public static SubTripTypeTravelOtherFragment newInstance(String tripId, TripEventType tripType, TripItem tripItem) {
        SubTripTypeTravelOtherFragment fragment = new SubTripTypeTravelOtherFragment();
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
        // Missing arguments leave tripItem null, which skips the prefill in onCreateView.
        if (getArguments() != null) {
            tripId = getArguments().getString("Navigation_key_trip_id");
            tripType = (TripEventType) getArguments().getSerializable("Navigation_key_trip_type");
            tripItem = (TripItem) getArguments().getSerializable("Navigation_key_trip_item");
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = (SubFragmentTripTypeTraveOtherBinding) android.databinding.DataBindingUtil.inflate(inflater,
                R.layout.sub_fragment_trip_type_trave_other, container, false);
        // createPresenter may return null, in which case the binding receives a null presenter.
        binding.setPresenter(createPresenter());

        // 定位权限
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (ContextCompat.checkSelfPermission(getContext(), Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                    && ActivityCompat.checkSelfPermission(getContext(), Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                toggleLocationViews(true);
            } else {
                toggleLocationViews(false);
            }
        } else {
            toggleLocationViews(true);
        }
        com.hanson.widget.timeselector.TimeSelector pickerDialog = new com.hanson.widget.timeselector.TimeSelector(getContext(),
                new TravelOtherTimeSelectCallback(this), TimeUtils.getCurrentTime(), "2030-12-31 23:59");
        // Watchers are registered before the setText calls below, so prefilling an existing item
        // also updates the confirm button.
        binding.etTravelType.addTextChangedListener(this);
        binding.etDepart.addTextChangedListener(this);
        binding.etArrive.addTextChangedListener(this);
        binding.tvStartTime.addTextChangedListener(this);
        binding.tvEndTime.addTextChangedListener(this);
        if (tripItem != null) {
            binding.etTravelType.setText(tripItem.getTravelTypeName());
            binding.tvStartTime.setText(tripItem.getEventTime());
            binding.etDepart.setText(tripItem.getLocationFrom());
            binding.tvEndTime.setText(tripItem.getFinishTime());
            binding.etArrive.setText(tripItem.getLocationTo());
        }
        binding.tvStartTime.setOnClickListener(new TravelOtherStartTimeClickListener(this, pickerDialog));
        binding.tvEndTime.setOnClickListener(new TravelOtherEndTimeClickListener(this, pickerDialog));
        binding.btnConfirm.setOnClickListener(new TravelOtherSubmitListener(this));

        return binding.getRoot();
    }

    public final void toggleLocationViews(boolean hasLocationPermission) {
        // The null check lets callers invoke this before onCreateView has built the binding, in
        // which case it does nothing.
        if (binding != null) {
            // With permission, the text pickers for travel type and arrival are shown and both
            // icon pickers are hidden; without it the reverse applies.
            if (hasLocationPermission) {
                binding.tvTravelTypeOther.setVisibility(View.VISIBLE);
                binding.tvArrivePicker.setVisibility(View.VISIBLE);
                binding.ivArrivePicker.setVisibility(View.GONE);
                binding.ivDepartPicker.setVisibility(View.GONE);
            } else {
                binding.tvTravelTypeOther.setVisibility(View.GONE);
                binding.tvArrivePicker.setVisibility(View.GONE);
                binding.ivArrivePicker.setVisibility(View.VISIBLE);
                binding.ivDepartPicker.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Visibility is refreshed first. A null or empty location then leaves both fields untouched;
     * otherwise it replaces departure when forDepart is true and arrival when it is false, and
     * that setText re-runs validation.
     */
    public final void fillLocation(boolean hasLocationPermission, boolean forDepart, String location) {
        toggleLocationViews(hasLocationPermission);
        if (!TextUtils.isEmpty(location)) {
            if (forDepart) {
                binding.etDepart.setText(location);
            } else {
                binding.etArrive.setText(location);
            }
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // All five inputs are checked on each change, and text that trims to nothing counts as
        // missing. For example, a travel type of two spaces disables the button.
        if (binding.etTravelType.getText().toString().trim().length() > 0 &&
                binding.tvStartTime.getText().toString().trim().length() > 0 &&
                binding.tvEndTime.getText().toString().trim().length() > 0 &&
                binding.etDepart.getText().toString().trim().length() > 0 &&
                binding.etArrive.getText().toString().trim().length() > 0) {
            binding.btnConfirm.setEnabled(true);
        } else {
            binding.btnConfirm.setEnabled(false);
        }
    }
}
