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
import com.pridazo.qqx.databinding.FragmentAuthLoadingBinding;
import com.pridazo.qqx.presenter.AccountPresenter;
import com.pridazo.qqx.view.AccountView;

import javax.inject.Inject;

/**
 * 认证中页面: shown while the identity check is being processed.
 */
public class AuthLoadingFragment extends LifeCycleFragment<AccountPresenter> implements AccountView {

    @Inject
    Navigator navigator;
    @Inject
    AppConfig appConfig;
    @Inject
    UserManager userManager;

    FragmentAuthLoadingBinding binding;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // No listener is set. The page only displays the layout while the check runs.
        binding = android.databinding.DataBindingUtil.inflate(inflater, R.layout.fragment_auth_loading, container, false);
        return binding.getRoot();
    }

    @Override
    protected final void setupComponent() {
        // BaseFragment.onCreate calls this, so the injected fields are ready before onCreateView.
        DaggerFragmentComponent.builder()
                .appComponent(getAppComponent())
                .fragmentModule(getFragmentModule())
                .build()
                .inject(this);
    }
}
