/*
 * Settings screen that opens account info, starts password recovery and logs out. The header is
 * set in onCreate, and the rows in onCreateView call the injected Navigator directly. Logout goes
 * through the LogoutPresenter, which is bound to the layout, and its listener. The presenter calls
 * back setLogoutVisible to show the logout button only when logged in, and goBack to leave the
 * screen.
 */
package com.pridazo.qqx.view.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.pridazo.qqx.R;
import com.pridazo.qqx.core.AppConfig;
import com.pridazo.qqx.core.Navigator;
import com.pridazo.qqx.core.UserManager;
import com.pridazo.qqx.databinding.FragmentSettingBinding;
import com.pridazo.qqx.component.DaggerFragmentComponent;
import com.pridazo.qqx.presenter.LogoutPresenter;
import com.pridazo.qqx.view.LogoutView;

import javax.inject.Inject;

public class SettingFragment extends LifeCycleFragment<LogoutPresenter> implements LogoutView {

    @Inject
    AppConfig appConfig;
    @Inject
    Navigator navigator;
    @Inject
    UserManager userManager;

    private FragmentSettingBinding binding;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Title and up navigation are set on the host activity before any view exists.
        getHostActivity().setTitle(R.string.setting_title);
        getHostActivity().enableHomeAsUp();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = android.databinding.DataBindingUtil.inflate(inflater, R.layout.fragment_setting, container, false);
        // The layout binds the presenter, so the presenter must exist when the view is created.
        binding.setPresenter((LogoutPresenter) getPresenter());

        // 账号信息
        binding.rlUserInfo.setOnClickListener(v -> navigator.openUserInfo(getContext()));

        // 找回登录密码
        binding.rlFindPwd.setOnClickListener(v -> navigator.openFindPwdVerifyCode(getContext()));

        // 退出登录
        binding.btnLogout.setOnClickListener(new SettingFragmentLogoutClickListener(this));

        return binding.getRoot();
    }

    @Override
    protected final void setupComponent() {
        DaggerFragmentComponent.builder()//
                .appComponent(getAppComponent())//
                .fragmentModule(getFragmentModule())//
                .build()//
                .inject(this);
    }

    @Override
    public final void setLogoutVisible(boolean hasLogin) {
        // GONE rather than INVISIBLE, so the layout gives up the button's space when the user is
        // logged out.
        if (hasLogin) {
            binding.btnLogout.setVisibility(View.VISIBLE);
        } else {
            binding.btnLogout.setVisibility(View.GONE);
        }
    }

    @Override
    public final void goBack() {
        // Leaves the way a system back press does, so the host activity's back handling applies.
        getActivity().onBackPressed();
    }
}
