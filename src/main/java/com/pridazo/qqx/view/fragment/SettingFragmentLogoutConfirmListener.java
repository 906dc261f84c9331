/*
 * Handles the logout dialog's positive button by calling logout on the setting fragment's
 * presenter. The presenter must be a LogoutPresenter for the cast to pass, and the button index is
 * not consulted.
 */
package com.pridazo.qqx.view.fragment;

import android.content.DialogInterface;

import com.pridazo.qqx.presenter.LogoutPresenter;

final class SettingFragmentLogoutConfirmListener implements DialogInterface.OnClickListener {
  private final SettingFragment settingFragment;

  SettingFragmentLogoutConfirmListener(SettingFragment settingFragment) {
    this.settingFragment = settingFragment;
  }

  @Override
  public final void onClick(DialogInterface dialog, int which) {
    ((LogoutPresenter) settingFragment.getPresenter()).logout();
  }
}
