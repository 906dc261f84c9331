package com.pridazo.qqx.view.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.pridazo.qqx.R;
import com.pridazo.qqx.component.DaggerFragmentComponent;
import com.pridazo.qqx.core.AppConfig;
import com.pridazo.qqx.core.Navigator;
import com.pridazo.qqx.core.UserManager;
import com.pridazo.qqx.databinding.FragmentIdentityInfoBinding;
import com.pridazo.qqx.model.IdentityInfo;
import com.pridazo.qqx.presenter.IdentityVerifyPresenter;
import com.pridazo.qqx.utils.common.TextMasker;
import com.pridazo.qqx.view.IdentityVerifyView;

import javax.inject.Inject;

/**
 * 身份信息: the user confirms the real name and the ID card number. A number recognised from the
 * card is shown masked and is sent in place of a typed one.
 */
public class IdentityInfoFragment extends LifeCycleFragment<IdentityVerifyPresenter> implements IdentityVerifyView {

    @Inject
    Navigator navigator;
    @Inject
    AppConfig appConfig;
    @Inject
    UserManager userManager;

    /**
     * Set in onCreateView; showIdentityInfo writes to it, so it expects the view to exist already.
     */
    FragmentIdentityInfoBinding binding;
    /**
     * Set by showIdentityInfo; null until the server's identity data arrives.
     */
    IdentityInfo idCardInfo;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Passing false leaves adding the root to the container to the fragment manager.
        binding = android.databinding.DataBindingUtil.inflate(inflater, R.layout.fragment_identity_info, container, false);
        binding.nameInput.setTitle(getString(R.string.award_limit_input_name));
        binding.nameInput.setHint(getString(R.string.award_limit_input_name_hint));
        binding.idCardInput.setTitle(getString(R.string.award_limit_input_id_card));
        binding.idCardInput.setHint(getString(R.string.award_limit_input_id_card_hint));

        // Submit stays disabled until the agreement listener finds both inputs complete.
        binding.confirmButton.setEnabled(false);
        binding.agreementCheckBox.setOnCheckedChangeListener(new IdentityInfoCheckedListener(this));
        binding.nameInput.getRoot().setOnClickListener(new IdentityInfoFocusClickListener(this));
        binding.protocolText.setOnClickListener(new IdentityInfoPickClickListener(this));
        binding.confirmButton.setOnClickListener(new IdentityInfoSubmitClickListener(this));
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
     * A recognised number fills the ID input masked and locks it; without one the user types it.
     */
    @Override
    public final void showIdentityInfo(IdentityInfo info) {
        idCardInfo = info;
        // A null info or an empty number leaves the field editable, with anything already typed
        // kept.
        if (info != null && !TextUtils.isEmpty(info.getIdCardNumber())) {
            binding.idCardInput.input.setText(TextMasker.mask(info.getIdCardNumber()));
            // The field now shows only the masked form. Locking it stops edits to text that, per
            // the class note, is not what gets sent.
            binding.idCardInput.input.setEnabled(false);
        }
    }

    /**
     * Name and number passed the presenter's checks: the success page takes over.
     */
    @Override
    public final void onValidationPassed() {
        navigator.openIdentityAuthSuccess(getContext());
        // Finishing the host activity takes this form off the back stack, so back from the success
        // page does not return to it.
        getActivity().finish();
    }
}
