package com.pridazo.qqx.view.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;

import com.pridazo.qqx.R;
import com.pridazo.qqx.component.DaggerActivityComponent;
import com.pridazo.qqx.core.AppConfig;
import com.pridazo.qqx.core.ContextChecker;
import com.pridazo.qqx.core.Navigator;
import com.pridazo.qqx.core.SessionStore;
import com.pridazo.qqx.databinding.ActivityLauncherBinding;
import com.pridazo.qqx.error.ErrorHandlers;
import com.pridazo.qqx.model.LaunchAgreement;
import com.pridazo.qqx.presenter.StartConfigConsumer;
import com.pridazo.qqx.presenter.StartupPresenter;
import com.pridazo.qqx.presenter.TokenCheckRunnable;
import com.pridazo.qqx.view.LaunchView;
import com.pridazo.qqx.view.widget.dialog.LaunchAgreementDialogFragment;
import com.pridazo.qqx.view.widget.dialog.SingleTipDialogFragment;
import com.trello.rxlifecycle2.android.ActivityEvent;

import javax.inject.Inject;

/**
 * Splash screen. Start-up runs in steps: the cold-start config, then the token, then the launch
 * agreement when the session store asks for it; the guide page or the main screen follows.
 */
public class LauncherActivity extends BaseActivity implements LaunchView {

  @Inject
  Navigator navigator;

  @Inject
  StartupPresenter presenter;

  @Inject
  SessionStore activityStack;

  @Inject
  AppConfig appConfig;

  @Inject
  ContextChecker session;

  ActivityLauncherBinding binding;

  /**
   * The step that ran last; the retry offered after a failure runs it again.
   */
  private Runnable currentStep;

  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    binding = DataBindingUtil.setContentView(this, R.layout.activity_launcher);

    // The presenter reports through this view and binds its requests to this lifecycle, so both
    // are set before the first step runs.
    presenter.launchView = this;
    presenter.lifecycleProvider = this;
    proceed(this::loadStartConfig);
  }

  @Override
  public final void getInitialDensity() {
    DaggerActivityComponent.builder().appComponent(getAppComponent()).activityModule(createModule())
        .build().inject(this);
  }

  /**
   * Records the step before running it, so a failure inside it retries that same step.
   */
  final void proceed(Runnable step) {
    currentStep = step;
    step.run();
  }

  /**
   * The config is applied before the token step, so the token request already goes to the URLs
   * that the config names.
   */
  private void loadStartConfig() {
    // On success the consumer gets the token check to go on with. A failure shows the message with
    // a retry.
    presenter.apiService.getStartConfig()
        .compose(bindUntilEvent(ActivityEvent.DESTROY))
        .observeOn(presenter.mainScheduler)
        .subscribe(new StartConfigConsumer(presenter, new TokenCheckRunnable(presenter, this)),
            ErrorHandlers.toast(error -> showMessage(1, error.getMessage()))::handle);
  }

  /**
   * Accepting records it in the session store and runs onDone. Refusing shows the disagree notice
   * and keeps the agreement open.
   */
  @Override
  public void showAgreement(LaunchAgreement agreement, Runnable onDone) {
    LaunchAgreementDialogFragment dialog = new LaunchAgreementDialogFragment();
    LaunchAgreementDialogFragment.LaunchAgreementBuilder builder =
        new LaunchAgreementDialogFragment.LaunchAgreementBuilder(this);
    builder.title = agreement.getTitle();
    builder.desc = agreement.getContent();
    builder.positiveText = "同意";
    // Accepting is recorded before launch goes on, so the agreement does not show again.
    builder.positiveListener = view -> {
      activityStack.start();
      onDone.run();
    };
    builder.negativeText = "不同意";
    builder.negativeListener = new LauncherRefuseListener(this, agreement);
    LaunchAgreementDialogFragment.setParams(dialog, builder);
    // Not cancelable: back or a tap outside cannot close it without a choice.
    dialog.setCancelable(false);
    dialog.show(getSupportFragmentManager(), "launch_agreement");
  }

  /**
   * A failed step: the message with a retry of the step that failed.
   */
  @Override
  public void showMessage(int type, String message) {
    SingleTipDialogFragment dialog = new SingleTipDialogFragment();
    SingleTipDialogFragment.SingleTipBuilder builder = new SingleTipDialogFragment.SingleTipBuilder(this);
    builder.desc = message;
    builder.confirmText = "重试";
    // Takes currentStep as it is now; a later proceed does not change what this dialog retries.
    builder.confirmListener = new LauncherRetryListener(this, currentStep);
    SingleTipDialogFragment.setParams(dialog, builder);
    dialog.setCancelable(false);
    dialog.show(getSupportFragmentManager(), "retry_dialog");
  }

  @Override
  public void onLaunchFinished() {
    // Posted rather than run at once, so navigation happens after the current callback returns.
    handler.post(new LauncherNavigationRunnable(this));
  }

  /**
   * The refusal notice's button only closes the notice; the agreement stays open.
   */
  static void noop() {
  }
}
