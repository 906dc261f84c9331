package com.pridazo.qqx.view.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.pridazo.qqx.R;
import com.pridazo.qqx.component.DaggerFragmentComponent;
import com.pridazo.qqx.core.Navigator;
import com.pridazo.qqx.core.UserManager;
import com.pridazo.qqx.databinding.FragmentFaceLiveResultFailBinding;
import com.pridazo.qqx.presenter.SettingsPresenter;
import com.pridazo.qqx.view.SettingsView;

import javax.inject.Inject;

/**
 * 活体检测失败页面: the face liveness check failed; the re-auth button closes the page so the step
 * can be done again.
 */
public class AuthFaceLiveResultFailFragment extends LifeCycleFragment<SettingsPresenter> implements SettingsView {

    @Inject
    Navigator dependency;
    @Inject
    UserManager userManager;

    FragmentFaceLiveResultFailBinding binding;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated unattached, because the fragment manager adds the root to the container.
        binding = android.databinding.DataBindingUtil.inflate(inflater, R.layout.fragment_face_live_result_fail, container, false);
        // The listener is given this fragment, which lets it reach the page it closes.
        binding.btnReAuth.setOnClickListener(new AuthFailFinishClickListener(this));
        return binding.getRoot();
    }

    @Override
    protected final void setupComponent() {
        // This runs from BaseFragment.onCreate, before onCreateView, so the injected fields and
        // the presenter are set by the time the button is wired.
        DaggerFragmentComponent.builder()
                .appComponent(getAppComponent())
                .fragmentModule(getFragmentModule())
                .build()
                .inject(this);
    }
}
