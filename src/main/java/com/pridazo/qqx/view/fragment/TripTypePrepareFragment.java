/*
 * Edits a preparation-type trip item that has only a title and a content field. The trip id, type
 * and item are read from the host activity's intent in onCreate, before onCreateView uses them.
 * Edits to either field rerun afterTextChanged, which enables the confirm button only when both
 * fields are non-blank. The button's click goes to a PrepareSubmitClickListener given this
 * fragment. showTripItem fills the form, and onSaveSuccess shows a toast, finishes the activity
 * and closes the keyboard.
 */
package com.pridazo.qqx.view.fragment;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.pridazo.qqx.R;
import com.pridazo.qqx.core.Navigator;
import com.pridazo.qqx.core.UserManager;
import com.pridazo.qqx.databinding.FragmentTripTypePrepareBinding;
import com.pridazo.qqx.component.DaggerFragmentComponent;
import com.pridazo.qqx.model.TripEventType;
import com.pridazo.qqx.model.TripItem;
import com.pridazo.qqx.presenter.TripItemDetailPresenter;
import com.pridazo.qqx.utils.android.KeyboardUtils;
import com.pridazo.qqx.utils.android.ToastUtils;
import com.pridazo.qqx.view.TripItemDetailView;

import javax.inject.Inject;

/**
 * 准备事项 页面
 */
public class TripTypePrepareFragment extends LifeCycleFragment<TripItemDetailPresenter> implements TextWatcher, TripItemDetailView {
    String tripId;
    TripEventType tripType;
    TripItem tripItem;

    FragmentTripTypePrepareBinding binding;
    @Inject Navigator appComponent;
    @Inject UserManager userManager;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getHostActivity().setTitle(R.string.trip_type_prepare_title);
        getHostActivity().enableHomeAsUp();

        // Without an activity or intent, the three fields stay null and the form starts empty.
        if (getActivity() != null && getActivity().getIntent() != null) {
            tripId = getActivity().getIntent().getStringExtra("Navigation_key_trip_id");
            tripType = (TripEventType) getActivity().getIntent().getSerializableExtra("Navigation_key_trip_type");
            tripItem = (TripItem) getActivity().getIntent().getSerializableExtra("Navigation_key_trip_item");
        }
    }

    @Nullable @Override public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_trip_type_prepare, container, false);

        // The intent item goes to the presenter before the listeners are attached, so the
        // presenter already holds the item being edited.
        if (tripItem != null) {
            getPresenter().tripItem = tripItem;
        }

        // Both fields share this fragment as watcher, so a setText from showTripItem reruns the
        // check too.
        binding.etTitle.addTextChangedListener(this);
        binding.etContent.addTextChangedListener(this);

        binding.btnConfirm.setOnClickListener(new PrepareSubmitClickListener(this));
        return binding.getRoot();
    }

    @Override protected final void setupComponent() {
        DaggerFragmentComponent.builder()
                .appComponent(getAppComponent())
                .fragmentModule(getFragmentModule())
                .build()
                .inject(this);
    }

    @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override public void afterTextChanged(Editable s) {
        // Trimmed lengths are compared, so "  " in either field keeps the button disabled; a title
        // "A" with content "B" enables it.
        if (binding.etTitle.getText().toString().trim().length() > 0 && binding.etContent.getText().toString().trim().length() > 0) {
            binding.btnConfirm.setEnabled(true);
        } else {
            binding.btnConfirm.setEnabled(false);
        }
    }

    /**
     * A null item leaves both the form and tripItem unchanged.
     */
    @Override public final void showTripItem(TripItem item) {
        if (item != null) {
            this.tripItem = item;
            binding.etTitle.setText(item.getEventName());
            binding.etContent.setText(item.getContent());
        }
    }

    /**
     * The toast reads "added" or "modified" depending on isAdd, then the activity finishes and the
     * keyboard is asked to close.
     */
    @Override public final void onSaveSuccess(boolean isAdd) {
        ToastUtils.show(0, isAdd ? "添加成功" : "修改成功");
        getActivity().finish();
        KeyboardUtils.hideSoftInput(getActivity(), 2);
    }
}
