/*
 * Shows one stored credential, chosen by the "id" extra of the host activity's intent, and offers
 * share, download and delete. onCreate reads the id, and each onResume requests the details with
 * it, handing the response or error to the presenter. showCredentials draws the card from the
 * CredentialsInfo it is given and keeps it for share and download. Delete uses the id from the
 * intent instead, so it does not depend on the details having loaded.
 */
package com.pridazo.qqx.view.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.pridazo.qqx.R;
import com.pridazo.qqx.core.AppConfig;
import com.pridazo.qqx.core.Navigator;
import com.pridazo.qqx.core.UserManager;
import com.pridazo.qqx.databinding.FragmentCredentialsDetailBinding;
import com.pridazo.qqx.component.DaggerFragmentComponent;
import com.pridazo.qqx.error.ErrorHandlers;
import com.pridazo.qqx.model.CredentialsInfo;
import com.pridazo.qqx.presenter.CredentialsPresenter;
import com.pridazo.qqx.utils.common.TextMasker;
import com.pridazo.qqx.view.CredentialsDetailView;
import com.pridazo.qqx.view.widget.dialog.TipDialogFragment;
import com.trello.rxlifecycle2.android.FragmentEvent;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

/**
 * 重要凭证详情
 */
public class CredentialsDetailFragment extends LifeCycleFragment<CredentialsPresenter> implements CredentialsDetailView {

    @Inject
    Navigator navigator;

    @Inject
    AppConfig appConfig;

    @Inject
    UserManager userManager;

    FragmentCredentialsDetailBinding binding;
    CredentialsInfo credentials;
    /**
     * Picks plain or masked name and number inside showCredentials and is read only there, so a
     * change shows on the next call; the number switch listener receives this fragment.
     */
    boolean numberVisible = false;
    /**
     * Set once in onCreate; null when the intent carries no "id" extra.
     */
    private String credentialsId;

    @Override
    protected final void setupComponent() {
        DaggerFragmentComponent.builder()
                .appComponent(getAppComponent())
                .fragmentModule(getFragmentModule())
                .build()
                .inject(this);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getHostActivity().setTitle(R.string.credentials_title);
        getHostActivity().enableHomeAsUp();
        
        // Without an intent there is no id to load, so the screen is closed instead.
        if (getActivity().getIntent() != null) {
            credentialsId = getActivity().getIntent().getStringExtra("id");
        } else {
            getActivity().finish();
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = android.databinding.DataBindingUtil.inflate(inflater, R.layout.fragment_credentials_detail, container, false);
        binding.setPresenter(getPresenter());
        binding.ivNumberSwitch.setOnClickListener(new CredentialsDetailClickListener(this));
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        
        CredentialsPresenter presenter = getPresenter();
        String id = credentialsId;
        // With no api service nothing is requested and the view keeps its current content.
        if (presenter.apiService != null) {
            Map<String, String> params = new HashMap<>();
            params.put("id", id);
            // Runs on every resume, so the details are fetched again after returning from another
            // screen; the subscription ends when the view is destroyed, results arrive on the
            // presenter's scheduler, and errors show a toast before reaching onCredentialsError.
            presenter.apiService.getCredentialsDetailInfo(params)
                    .compose(presenter.bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                    .observeOn(presenter.scheduler)
                    .subscribe(response -> presenter.onCredentialsLoaded(response),
                            ErrorHandlers.toast(error -> presenter.onCredentialsError(error))::handle);
        }
    }

    @Override
    public void showCredentials(CredentialsInfo credentials) {
        if (credentials != null) {
            this.credentials = credentials;

            // Type codes choose the card style: "1" gives the blue identity-card look, "2" the red
            // passport look, and any other value the black driver's licence look, the only style
            // that shows the licence type line.
            if (credentials.getType().equals("1")) {
                binding.clRoot.setBackgroundResource(R.drawable.bg_blue_c8);
                binding.tvDriverType.setVisibility(View.GONE);
                binding.ivIcon.setImageResource(R.drawable.icon_id_card_flag);
                binding.tvType.setText("身份证");
            } else if (credentials.getType().equals("2")) {
                binding.clRoot.setBackgroundResource(R.drawable.bg_red_c8);
                binding.tvDriverType.setVisibility(View.GONE);
                binding.ivIcon.setImageResource(R.drawable.icon_passport_flag);
                binding.tvType.setText("护照");
            } else {
                binding.clRoot.setBackgroundResource(R.drawable.bg_black_c8);
                binding.tvDriverType.setVisibility(View.VISIBLE);
                binding.ivIcon.setImageResource(R.drawable.icon_driver_license_flag);
                binding.tvType.setText("驾驶证");
                binding.tvDriverType.setText(credentials.getLicenceType());
            }

            // Name and number follow the same flag, shown as is or passed through TextMasker.mask;
            // an empty or null number leaves tvNumber with whatever text it already had.
            if (numberVisible) {
                binding.ivNumberSwitch.setImageResource(R.drawable.icon_number_show_flag);
                binding.tvRealName.setText(credentials.getRealName());
                if (!TextUtils.isEmpty(credentials.getNumber())) {
                    binding.tvNumber.setText(credentials.getNumber());
                }
            } else {
                binding.ivNumberSwitch.setImageResource(R.drawable.icon_number_close_flag);
                binding.tvRealName.setText(TextMasker.mask(credentials.getRealName()));
                if (!TextUtils.isEmpty(credentials.getNumber())) {
                    binding.tvNumber.setText(TextMasker.mask(credentials.getNumber()));
                }
            }
        }
    }

    @Override
    public void close() {
        getActivity().finish();
    }

    @Override
    public void share() {
        // credentials stays null until a non-null showCredentials call, so share and download can
        // receive null before loading finishes. Both open the credential's photos, which is where
        // they are saved.
        navigator.openLookCredentials(getContext(), credentials);
    }

    @Override
    public void download() {
        navigator.openLookCredentials(getContext(), credentials);
    }

    @Override
    public void confirmDelete() {
        // Nothing is deleted unless the positive button of this dialog is pressed.
        TipDialogFragment.Builder builder = new TipDialogFragment.Builder(getContext());
        builder.title = "证件照片和信息将直接删除";
        builder.setNegativeText("取消")
                .setPositiveButton("删除", new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Uses the id from the intent rather than the loaded credentials, so
                        // deletion works even before the details arrive.
                        getPresenter().deleteCredentials(credentialsId);
                    }
                })
                .build()
                .show(getChildFragmentManager(), "tip_dialog");
    }

}
