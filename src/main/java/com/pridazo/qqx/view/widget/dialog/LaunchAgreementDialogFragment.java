/*
 * Shows a title-less agreement dialog with a title, a prompt, an HTML description with tappable
 * links, and two buttons, all filled from a LaunchAgreementBuilder passed to setParams beforehand.
 * onCreateView fills the views and registers this fragment as the static LinkClickHelper listener.
 * A tapped link then reaches onLinkClick, which posts a route event on RxBus. dismiss drops the
 * builder.
 */
package com.pridazo.qqx.view.widget.dialog;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentManager;
import android.support.v7.app.AppCompatDialogFragment;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.URLSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.pridazo.qqx.R;
import com.pridazo.qqx.bus.RxBus;
import com.pridazo.qqx.databinding.DialogLaunchAgreementBinding;
import com.pridazo.qqx.event.RouteLimitEvent;
import com.pridazo.qqx.model.ActionLinkRoute;
import com.pridazo.qqx.model.Banner;
import com.pridazo.qqx.utils.android.LinkClickHelper;
import com.pridazo.qqx.utils.android.LinkClickSpan;

public class LaunchAgreementDialogFragment extends AppCompatDialogFragment implements LinkClickHelper.OnLinkClickListener {

    LaunchAgreementBuilder params;

    public static LaunchAgreementBuilder setParams(LaunchAgreementDialogFragment dialog, LaunchAgreementBuilder options) {
        dialog.params = options;
        return options;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_TITLE, R.style.AppTheme_Dialog);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        DialogLaunchAgreementBinding binding = (DialogLaunchAgreementBinding) android.databinding.DataBindingUtil.inflate(inflater, R.layout.dialog_launch_agreement, container, false);

        // Without params, such as after activity recreation, the dialog dismisses itself and
        // returns an unfilled view, and the link listener is not registered.
        if (params != null) {

            if (TextUtils.isEmpty(params.title)) {
                binding.tvTitle.setVisibility(View.GONE);
            } else {
                binding.tvTitle.setVisibility(View.VISIBLE);
                binding.tvTitle.setText(params.title);
            }

            if (TextUtils.isEmpty(params.prompt)) {
                binding.textPrompt.setVisibility(View.GONE);
            } else {
                binding.textPrompt.setVisibility(View.VISIBLE);
                binding.textPrompt.setText(params.prompt);
            }

            if (TextUtils.isEmpty(params.desc)) {
                binding.textDesc.setVisibility(View.GONE);
            } else {
                binding.textDesc.setVisibility(View.VISIBLE);
                // A TextView without a LinkMovementMethod does not pass taps to clickable spans,
                // so the links would not react.
                binding.textDesc.setMovementMethod(LinkMovementMethod.getInstance());

                // desc is parsed as HTML, and anchor tags become URLSpan objects, which the loop
                // below finds.
                Spanned span = Html.fromHtml(params.desc.toString());

                // Copies the text into a builder that spans can be added to.
                SpannableStringBuilder ssb = new SpannableStringBuilder(span);

                // 处理超链接
                URLSpan[] spans = ssb.getSpans(0, span.length(), URLSpan.class);
                for (URLSpan u : spans) {
                    int start = ssb.getSpanStart(u);
                    int end = ssb.getSpanEnd(u);
                    int flags = ssb.getSpanFlags(u);
                    // Each URLSpan gets a LinkClickSpan over the same range with the same flags.
                    // The original span is left in place, so both cover the link text.
                    ssb.setSpan(new LinkClickSpan(u), start, end, flags);
                }

                binding.textDesc.setText(ssb);
            }

            // Empty button text hides that button, and both click handlers below are attached
            // either way.
            if (TextUtils.isEmpty(params.positiveText)) {
                binding.btnPositive.setVisibility(View.GONE);
            } else {
                binding.btnPositive.setVisibility(View.VISIBLE);
                binding.btnPositive.setText(params.positiveText);
            }

            if (TextUtils.isEmpty(params.negativeText)) {
                binding.btnNegative.setVisibility(View.GONE);
            } else {
                binding.btnNegative.setVisibility(View.VISIBLE);
                binding.btnNegative.setText(params.negativeText);
            }

            binding.btnPositive.setOnClickListener(new LaunchAgreementConfirmClickListener(this));

            binding.btnNegative.setOnClickListener(new LaunchAgreementLinkClickListener(this));

            // The field is static and this file never resets it, so the dialog that most recently
            // built its view receives every later link tap.
            LinkClickHelper.linkClickListener = this;

        } else {
            dismiss();
        }
        return binding.getRoot();
    }

    @Override
    public void show(FragmentManager fragmentManager, String TAG) {
        try {
            if (fragmentManager.getFragments().size() > 0) {
                fragmentManager.beginTransaction().remove(this).commit();
            }
            super.show(fragmentManager, TAG);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void dismiss() {
        super.dismiss();
        this.params = null;
    }

    @Override
    public final void onLinkClick(String url) {
        Banner banner = new Banner();
        banner.setLink(url);

        ActionLinkRoute route = new ActionLinkRoute();
        route.setBanner(banner);
        RxBus.post(new RouteLimitEvent(route));
    }

    /**
     * Plain field holder that callers fill directly, since it has no build step.
     */
    public static final class LaunchAgreementBuilder {

        public CharSequence prompt;
        public CharSequence desc;
        public CharSequence title;
        public View.OnClickListener positiveListener;
        public View.OnClickListener negativeListener;
        public CharSequence positiveText;
        public CharSequence negativeText;
        private Context context;

        public LaunchAgreementBuilder(@NonNull Context context) {
            this.context = context;
        }
    }
}
