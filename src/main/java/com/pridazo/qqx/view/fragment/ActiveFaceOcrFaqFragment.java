package com.pridazo.qqx.view.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.pridazo.qqx.R;
import com.pridazo.qqx.component.DaggerFragmentComponent;
import com.pridazo.qqx.databinding.FragmentActiveOcrFaceFaqBinding;

/**
 * 活体检测帮助: the static help page of the identity authentication.
 */
public class ActiveFaceOcrFaqFragment extends BaseFragment {

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated with attachToParent false, because the fragment manager adds the returned root
        // to the container itself.
        FragmentActiveOcrFaceFaqBinding binding = android.databinding.DataBindingUtil.inflate(inflater, R.layout.fragment_active_ocr_face_faq, container, false);
        return binding.getRoot();
    }

    @Override
    protected final void setupComponent() {
        // BaseFragment.onCreate calls this hook. It is abstract, so this page must implement it
        // even though it declares no injected fields.
        DaggerFragmentComponent.builder()
                .appComponent(getAppComponent())
                .fragmentModule(getFragmentModule())
                .build()
                .inject(this);
    }
}
