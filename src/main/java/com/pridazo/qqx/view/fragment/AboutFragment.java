package com.pridazo.qqx.view.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.pridazo.qqx.R;
import com.pridazo.qqx.component.DaggerFragmentComponent;
import com.pridazo.qqx.core.AppConfig;
import com.pridazo.qqx.core.Navigator;
import com.pridazo.qqx.core.UserManager;
import com.pridazo.qqx.databinding.FragmentAboutBinding;
import com.pridazo.qqx.model.Protocol;
import com.pridazo.qqx.presenter.ProtocolPresenter;
import com.pridazo.qqx.utils.android.AppVersionUtils;
import com.pridazo.qqx.view.ProtocolView;

import java.util.List;

import javax.inject.Inject;

/**
 * 关于我们: version, the two protocol rows and the hot-line row. The protocol rows open the
 * protocols' links, or the configured pages while none are loaded.
 */
public class AboutFragment extends LifeCycleFragment<ProtocolPresenter> implements ProtocolView {

    @Inject
    Navigator core;
    @Inject
    AppConfig appConfig;
    @Inject
    UserManager userManager;

    FragmentAboutBinding binding;
    /**
     * Set by showProtocolConfig; item 0 is the user protocol and item 1 the privacy protocol.
     */
    List<Protocol> items;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = android.databinding.DataBindingUtil.inflate(inflater, R.layout.fragment_about, container, false);
        binding.textVersion.setText(AppVersionUtils.getVersionName(getContext()));
        // A shared listener instance that holds no fragment.
        binding.ivLogoBg.setOnClickListener(AboutBackClickListener.INSTANCE);
        binding.clRegister.setOnClickListener(new AboutFirstItemClickListener(this));
        binding.clSave.setOnClickListener(new AboutSecondItemClickListener(this));
        binding.clTel.setOnClickListener(new AboutFragmentCallClickListener(this));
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
     * A tap on the logo background does nothing.
     */
    static void onBackClick() {

    }

    /**
     * Keeps the list for the row listeners and shows the titles of the first two entries.
     */
    @Override
    public final void showProtocolConfig(List<Protocol> protocols) {
        // Kept even when null or short, so the row listeners see exactly what arrived.
        items = protocols;
        // Titles change only when both entries exist; with fewer, both rows keep their layout
        // text.
        if (protocols != null && protocols.size() > 1) {
            // A null entry leaves that row's title as it was.
            if (protocols.get(0) != null) {
                binding.tvRegisterProtocol.setText(protocols.get(0).getTitle());
            }
            if (protocols.get(1) != null) {
                binding.tvSaveProtocol.setText(protocols.get(1).getTitle());
            }
        }
    }
}
