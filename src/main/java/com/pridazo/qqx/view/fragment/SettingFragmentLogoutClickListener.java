/*
 * Asks for confirmation before logging out. A click shows a dialog whose positive button hands off
 * to SettingFragmentLogoutConfirmListener, while the negative button has no listener and only
 * closes the dialog.
 */
package com.pridazo.qqx.view.fragment;

import android.support.v7.app.AlertDialog;
import android.view.View;

import com.pridazo.qqx.R;

final class SettingFragmentLogoutClickListener implements View.OnClickListener {
  private final SettingFragment settingFragment;

  SettingFragmentLogoutClickListener(SettingFragment settingFragment) {
    this.settingFragment = settingFragment;
  }

  @Override
  public final void onClick(View view) {
    SettingFragment origin = settingFragment;
    new AlertDialog.Builder(origin.getContext()).setMessage(R.string.setting_logout_hint).setPositiveButton(R.string.setting_logout_confirm, new SettingFragmentLogoutConfirmListener(origin)).setNegativeButton(R.string.setting_logout_cancel, null).show();
  }
}
