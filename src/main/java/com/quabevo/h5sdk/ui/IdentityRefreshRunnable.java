package com.quabevo.h5sdk.ui;

/**
 * Runnable that calls showTimeoutDialog on the activity reached through outer.this$0.
 */
final class IdentityRefreshRunnable implements Runnable {
  private final IdentityAuthenticationActivity$1 outer;

  @Override
  public final void run() {
    outer.this$0.showTimeoutDialog();
  }

  IdentityRefreshRunnable(IdentityAuthenticationActivity$1 outer) {
    this.outer = outer;
  }
}
