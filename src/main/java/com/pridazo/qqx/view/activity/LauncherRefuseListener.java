/*
 * Shows the refusal tip when the launch agreement is declined. It is a non-cancelable
 * SingleTipDialogFragment with an empty title, the agreement's disagree text as its description,
 * and one confirm button wired to LauncherExitListener.
 */
package com.pridazo.qqx.view.activity;

import android.view.View;

import com.pridazo.qqx.model.LaunchAgreement;
import com.pridazo.qqx.view.widget.dialog.SingleTipDialogFragment;

final class LauncherRefuseListener implements View.OnClickListener {
  private final LauncherActivity activity;
  private final LaunchAgreement agreement;

  LauncherRefuseListener(LauncherActivity activity, LaunchAgreement agreement) {
    this.activity = activity;
    this.agreement = agreement;
  }

  @Override
  public final void onClick(View view) {
    LauncherActivity instance = activity;
    // getDisagreeInfo must return a non-null value, or getContent below throws.
    LaunchAgreement.LaunchDialog dialog = agreement.getDisagreeInfo();
    SingleTipDialogFragment.SingleTipBuilder builder =
            new SingleTipDialogFragment.SingleTipBuilder(instance);
    builder.title = "";
    builder.desc = dialog.getContent();
    View.OnClickListener listener = LauncherExitListener.INSTANCE;
    builder.confirmText = "我知道了";
    builder.confirmListener = listener;
    SingleTipDialogFragment tipDialogFragment = new SingleTipDialogFragment();
    // This is set before show, so back presses and outside touches do not dismiss the dialog.
    tipDialogFragment.setCancelable(false);
    SingleTipDialogFragment.setParams(tipDialogFragment, builder);
    tipDialogFragment.show(instance.getSupportFragmentManager(), "refuse_dialog");
  }
}
