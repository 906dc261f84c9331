/*
 * Collects free-text feedback and posts it as a single "content" parameter, with a loading
 * indicator while the request runs. A successful response goes to the presenter's showMessage and
 * failures only show a toast. onFeedbackSubmitted toasts a given message and closes the host
 * activity.
 */
package com.pridazo.qqx.view.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.pridazo.qqx.R;
import com.pridazo.qqx.databinding.FragmentFeedbackBinding;
import com.pridazo.qqx.component.DaggerFragmentComponent;
import com.pridazo.qqx.error.ErrorHandlers;
import com.pridazo.qqx.presenter.FeedbackPresenter;
import com.pridazo.qqx.utils.android.ToastUtils;
import com.pridazo.qqx.view.FeedbackView;
import com.trello.rxlifecycle2.android.FragmentEvent;

import java.util.HashMap;
import java.util.Map;

public class FeedbackFragment extends LifeCycleFragment<FeedbackPresenter> implements FeedbackView {

    FragmentFeedbackBinding binding;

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

        getHostActivity().setTitle(R.string.setting_feedback);
        getHostActivity().enableHomeAsUp();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = android.databinding.DataBindingUtil.inflate(inflater, R.layout.fragment_feedback, container, false);
        // The button bound as btnLogout acts as the submit button on this screen.
        binding.btnLogout.setOnClickListener(view -> {
            String content = binding.etInput.getText().toString();
            // TextUtils.isEmpty only rejects null or zero length, so input made only of spaces is
            // still sent; truly empty input shows a prompt and sends nothing.
            if (!TextUtils.isEmpty(content)) {
                FeedbackPresenter presenter = getPresenter();
                Map<String, String> params = new HashMap<>();
                params.put("content", content);
                // The request is dropped once the view is destroyed, bindLoading shows "加载中..."
                // while it runs, and the result is delivered on the presenter's scheduler.
                presenter.apiService.feedback(params)
                        .compose(presenter.bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                        .compose(presenter.bindLoading("加载中..."))
                        .observeOn(presenter.scheduler)
                        .subscribe(response -> presenter.showMessage(response),
                                ErrorHandlers.toast()::handle);
            } else {
                ToastUtils.show(1, "请输入反馈内容");
            }
        });
        return binding.getRoot();
    }

    @Override
    public void onFeedbackSubmitted(String message) {
        // Shows the message first, then closes the whole host activity rather than just this
        // fragment.
        ToastUtils.show(0, message);
        getActivity().finish();
    }

}
