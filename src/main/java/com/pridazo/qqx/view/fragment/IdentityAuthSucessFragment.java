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
import com.pridazo.qqx.databinding.FragmentIdentityAuthSucessBinding;
import com.pridazo.qqx.presenter.SimpleResultPresenter;
import com.pridazo.qqx.view.SimpleResultView;

import javax.inject.Inject;

/**
 * 认证成功: confirm refreshes the user's data and closes the page; back goes to the first tab of
 * the main screen.
 */
public class IdentityAuthSucessFragment extends LifeCycleFragment<SimpleResultPresenter> implements SimpleResultView {

    @Inject
    Navigator navigator;
    @Inject
    AppConfig appConfig;
    @Inject
    UserManager userManager;

    FragmentIdentityAuthSucessBinding binding;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = android.databinding.DataBindingUtil.inflate(inflater, R.layout.fragment_identity_auth_sucess, container, false);
        // The binding holds no view of its own, so both buttons are looked up on the root.
        binding.getRoot().findViewById(R.id.btn_confirm).setOnClickListener(new IdentityAuthSubmitListener(this));
        // Back has its own listener, separate from confirm, so it does not take confirm's refresh
        // path.
        binding.getRoot().findViewById(R.id.btn_back).setOnClickListener(new IdentityAuthNavListener(this));
        return binding.getRoot();
    }

    @Override
    protected final void setupComponent() {
        // This runs from BaseFragment.onCreate, before onCreateView creates the listeners that use
        // this fragment.
        DaggerFragmentComponent.builder()
                .appComponent(getAppComponent())
                .fragmentModule(getFragmentModule())
                .build()
                .inject(this);
    }

    @Override
    public final void onSuccess() {
        // getActivity() is not checked here, so this must only run while the fragment is attached.
        getActivity().finish();
    }
}
