/*
 * Full-screen login dialog that cannot be cancelled. It stacks child screens (password login,
 * forgot password, code login, verification code, set password) in one container and implements
 * the LoginView callbacks that its LoginPresenter drives. Each show method adds a new child on
 * top, hides the previous one and records the child in fragmentStack. The loading setters find a
 * child by tag and toggle its inputs and button. Countdown updates act on whichever child is on
 * top of fragmentStack. Protocol titles and links from the presenter are kept to open web pages,
 * with AppConfig fallbacks. On success an event is posted on RxBus and the dialog dismisses.
 */
package com.pridazo.qqx.view.fragment.dialog;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.annotation.StringRes;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.pridazo.qqx.R;
import com.pridazo.qqx.bus.RxBus;
import com.pridazo.qqx.core.AppConfig;
import com.pridazo.qqx.core.Navigator;
import com.pridazo.qqx.databinding.FragmentDialogLoginBinding;
import com.pridazo.qqx.component.DaggerFragmentComponent;
import com.pridazo.qqx.di.FragmentModule;
import com.pridazo.qqx.event.LoginStatusChangedEvent;
import com.pridazo.qqx.model.Protocol;
import com.pridazo.qqx.presenter.LoginPresenter;
import com.pridazo.qqx.utils.android.KeyboardUtils;
import com.pridazo.qqx.utils.android.ToastUtils;
import com.pridazo.qqx.utils.android.statusbar.StatusBarUtils;
import com.pridazo.qqx.view.LoginView;
import com.pridazo.qqx.view.activity.BaseActivity;
import com.pridazo.qqx.viewmodel.ObservableModel;

import java.util.List;
import java.util.Stack;

import javax.inject.Inject;

public class LoginDialogFragment extends LifeCycleDialogFragment<LoginPresenter> implements LoginView {

    FragmentDialogLoginBinding binding;
    @Inject
    Navigator navigator;
    @Inject
    AppConfig appConfig;
    /**
     * Set only by setProtocols, and only while a code_login child exists. The openProtocol methods
     * fall back to AppConfig when it is null or too short.
     */
    private List<Protocol> protocols;
    /**
     * Pushed in addSubFragment; its top entry is the child that updateCountdown and resetCountdown
     * act on.
     */
    private Stack<Fragment> fragmentStack = new Stack<>();
    private boolean loginInProgress = false;

    public static LoginDialogFragment newInstance() {
        LoginDialogFragment fragment = new LoginDialogFragment();
        Bundle args = new Bundle();
        // The login_type value stored here is copied onto the presenter in onCreateView.
        args.putString("login_type", "1");
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getChildFragmentManager().addOnBackStackChangedListener(new BackStackListener(this));
        // Not cancelable, so back presses and outside touches do not close the dialog; it closes
        // through dismiss, for example from onLoginSuccess.
        setCancelable(false);
    }

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The login type is written to the presenter before it is bound to the layout, so the
        // binding sees it from the first bind.
        if (getArguments() != null)
            getPresenter().loginType = getArguments().getString("login_type");
        binding = (FragmentDialogLoginBinding) android.databinding.DataBindingUtil.inflate(inflater, R.layout.fragment_dialog_login, container, false);
        binding.setPresenter(getPresenter());
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Runs after the base class has handled onActivityCreated. The window gets StatusBarUtils'
        // setup and is then stretched to fill the screen.
        StatusBarUtils.setupWindow(getDialog().getWindow());
        getDialog().getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void dismiss() {
        // Hides the soft keyboard before dismissing so it does not stay open over the host
        // activity.
        KeyboardUtils.hideSoftInput(getActivity(), 1);
        super.dismiss();
    }

    @Override
    protected final void injectDependencies() {
        // The host activity has to be a BaseActivity, or this cast throws. Its app component,
        // together with a FragmentModule for this fragment, builds the component that injects
        // presenter, navigator and appConfig.
        DaggerFragmentComponent.builder()
                .appComponent(((BaseActivity) getActivity()).getAppComponent())
                .fragmentModule(new FragmentModule(this))
                .build()
                .inject(this);
    }

    //密码登录子Fragment
    @Override
    public final void showPwdLogin() {
        // Each call creates a new child, so showing the same screen twice stacks two instances
        // under one tag.
        addSubFragment(new LoginSubLoginPwdFragment(), "pwd_login");
    }

    @Override
    public final void setPwdLoading(boolean isLoading) {
        // All loading setters follow one pattern. They look up the child by tag, disable its
        // inputs while loading and switch its button's loading state; nothing happens if that
        // child is not found.
        Fragment fragment = getChildFragmentManager().findFragmentByTag("pwd_login");
        if (fragment != null) {
            LoginSubLoginPwdFragment pwdFragment = (LoginSubLoginPwdFragment) fragment;
            pwdFragment.binding.mobileEdit.setEnabled(!isLoading);
            pwdFragment.binding.pwdEdit.setEnabled(!isLoading);
            pwdFragment.binding.loginButton.setLoading(isLoading);
        }
    }

    //忘记密码界面
    @Override
    public final void showForgetPwd() {
        addSubFragment(new LoginSubForgetPwdFragment(), "forget_pwd");
    }

    @Override
    public final void setForgetPwdLoading(boolean isLoading) {
        Fragment fragment = getChildFragmentManager().findFragmentByTag("forget_pwd");
        if (fragment != null) {
            LoginSubForgetPwdFragment subFragment = (LoginSubForgetPwdFragment) fragment;
            subFragment.binding.mobileEdit.setEnabled(!isLoading);
            subFragment.binding.nextButton.setLoading(isLoading);
        }
    }

    //手机验证码登录
    @Override
    public final void showCodeLogin() {
        addSubFragment(new LoginSubCodeLoginFragment(), "code_login");
    }

    @Override
    public final void setCodeLoginLoading(boolean isLoading) {
        Fragment fragment = getChildFragmentManager().findFragmentByTag("code_login");
        if (fragment != null) {
            LoginSubCodeLoginFragment subFragment = (LoginSubCodeLoginFragment) fragment;
            subFragment.binding.mobileEdit.setEnabled(!isLoading);
            subFragment.binding.nextButton.setLoading(isLoading);
        }
    }

    //验证码界面
    @Override
    public final void showVerifyCode() {
        addSubFragment(new LoginSubVerifyCodeFragment(), "verification");
    }

    @Override
    public final void checkVerifyCode() {
        Fragment verifyCodeFragment = getChildFragmentManager().findFragmentByTag("verification");
        if (verifyCodeFragment == null) {
            return;
        }
    }

    //设置密码界面
    @Override
    public final void showSetPwd() {
        addSubFragment(new LoginSubSetPwdFragment(), "set_pwd");
    }

    @Override
    public final void setSetPwdLoading(boolean isLoading) {
        Fragment fragment = getChildFragmentManager().findFragmentByTag("set_pwd");
        if (fragment != null) {
            LoginSubSetPwdFragment subFragment = (LoginSubSetPwdFragment) fragment;
            subFragment.binding.pwdEdit.setEnabled(!isLoading);
            subFragment.binding.saveLoginButton.setLoading(isLoading);
        }
    }

    //验证码倒计时
    @Override
    public final void updateCountdown(int second) {
        // Only the top child is updated. For example, with [code_login, verification] on the
        // stack, the verification view model is set unchecked and gets the resend hint with the
        // remaining seconds, while the code_login child underneath is left untouched.
        int position = fragmentStack.size();
        if (position > 0) {
            Fragment fragment = fragmentStack.get(position - 1);
            if (fragment != null) {
                if (fragment instanceof LoginSubVerifyCodeFragment) {
                    LoginSubVerifyCodeFragment verifyCodeFragment = (LoginSubVerifyCodeFragment) fragment;
                    verifyCodeFragment.viewModel.setChecked(false);
                    ObservableModel model = verifyCodeFragment.viewModel;
                    // model.text is assigned directly, so the binding only refreshes once the
                    // property change is notified explicitly.
                    model.text = verifyCodeFragment.getContext().getString(R.string.login_resend_hint, second);
                    model.notifyPropertyChanged(3);
                } else if (fragment instanceof LoginSubCodeLoginFragment) {
                    LoginSubCodeLoginFragment codeLoginFragment = (LoginSubCodeLoginFragment) fragment;
                    codeLoginFragment.binding.getCodeButton.setEnabled(false);
                    codeLoginFragment.binding.getCodeButton.setText(codeLoginFragment.getString(R.string.text_countdown, second));
                }
            }
        }
    }

    //倒计时结束设置控件状态
    @Override
    public final void resetCountdown() {
        // Reverses updateCountdown for the same top child: the verification view model is checked
        // again, or the code-login button is re-enabled with its original label.
        int position = fragmentStack.size();
        if (position > 0) {
            Fragment fragment = fragmentStack.get(position - 1);
            if (fragment != null) {
                if (fragment instanceof LoginSubVerifyCodeFragment) {
                    LoginSubVerifyCodeFragment verifyCodeFragment = (LoginSubVerifyCodeFragment) fragment;
                    verifyCodeFragment.viewModel.setChecked(true);
                } else if (fragment instanceof LoginSubCodeLoginFragment) {
                    LoginSubCodeLoginFragment codeLoginFragment = (LoginSubCodeLoginFragment) fragment;
                    codeLoginFragment.binding.getCodeButton.setEnabled(true);
                    codeLoginFragment.binding.getCodeButton.setText(R.string.verify_mobile_verification_code);
                }
            }
        }
    }

    //显示协议标题
    @Override
    public final void setProtocols(List<Protocol> list) {
        Fragment fragment = getChildFragmentManager().findFragmentByTag("code_login");
        if (fragment != null) {
            protocols = list;
            LoginSubCodeLoginFragment subFragment = (LoginSubCodeLoginFragment) fragment;
            // Titles need at least two entries. A one-entry list is still stored in protocols but
            // leaves both texts unchanged. Null entries are skipped one by one.
            if (list != null && list.size() > 1) {
                if (list.get(0) != null) {
                    subFragment.binding.sendCodeText.setText(list.get(0).getTitle());
                }
                if (list.get(1) != null) {
                    subFragment.binding.switchLoginText.setText(list.get(1).getTitle());
                }
            }
        }
    }

    //打开第一个协议
    @Override
    public final void openProtocolOne() {
        KeyboardUtils.hideSoftInput(binding.rootLayout);
        // Falls back to an AppConfig string when protocols is missing or too short, or when the
        // entry is null or has an empty URL.
        if (protocols != null && protocols.size() > 0 && protocols.get(0) != null && !TextUtils.isEmpty(protocols.get(0).getUrl())) {
            navigator.openWebPage(getContext(), protocols.get(0).getUrl());
        } else {
            navigator.openWebPage(getContext(), appConfig.getStringByIndex(0x03));
        }
    }

    //打开第二个协议
    @Override
    public final void openProtocolTwo() {
        KeyboardUtils.hideSoftInput(binding.rootLayout);
        if (protocols != null && protocols.size() > 1 && protocols.get(1) != null && !TextUtils.isEmpty(protocols.get(1).getUrl())) {
            navigator.openWebPage(getContext(), protocols.get(1).getUrl());
        } else {
            navigator.openWebPage(getContext(), appConfig.getStringByIndex(0x04));
        }
    }


    @Override
    public final void onLoginSuccess() {
        // The event is posted before dismissing, so subscribers hear of the login while the dialog
        // is still attached.
        RxBus.post(new LoginStatusChangedEvent(5));
        dismiss();
    }

    private void addSubFragment(Fragment fragment, String tag) {
        Fragment current = null;
        FragmentTransaction transaction;
        int stackLength = fragmentStack.size();
        if (stackLength > 0) {
            current = fragmentStack.peek();
        }
        transaction = getChildFragmentManager().beginTransaction();
        // The new child is added to container_sub_fragment and the previous top is hidden in the
        // same back-stack transaction, so popping that entry removes the child and shows the
        // previous one again.
        transaction.add(R.id.container_sub_fragment, fragment, tag);
        if (current != null) {
            transaction.hide(current);
        }
        transaction.addToBackStack(null);
        // commit() runs asynchronously, so findFragmentByTag may not see the new child until the
        // transaction executes.
        transaction.commit();
        // fragmentStack is updated at once, ahead of the pending transaction.
        fragmentStack.push(fragment);
    }

    //toast
    @Override
    public final void showToast(int toastType, CharSequence message) {
        // Instead of forwarding to a ToastView host as the base class does, toasts are shown
        // positioned on the activity window through ToastUtils. Without an activity or window, a
        // plain toast is shown.
        if (getActivity() != null && getActivity().getWindow() != null) {
            ToastUtils.showAt(toastType, message, getActivity().getWindow());
        } else {
            ToastUtils.show(toastType, message);
        }
    }

    @Override
    public final void showToastRes(int toastType, @StringRes int messageRes, Object... args) {
        if (getActivity() != null && getActivity().getWindow() != null) {
            ToastUtils.showFormattedAt(toastType, messageRes, getActivity().getWindow(), args);
        } else {
            ToastUtils.showFormatted(toastType, messageRes, args);
        }
    }
}
