package com.quabevo.h5sdk.ui;

/**
 * Runnable that calls showTimeoutDialog on the activity reached through outer.activity.
 */
final class IdentityRefreshRunnable implements Runnable {
  private final LicenseCheckRunnable outer;

  @Override
  public final void run() {
    outer.activity.showTimeoutDialog();
  }

  IdentityRefreshRunnable(LicenseCheckRunnable outer) {
    this.outer = outer;
  }
}
