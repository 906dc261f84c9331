/*
 * On click, opens the main screen through the activity's helper and then finishes the guide page,
 * whichever view was clicked.
 */
package com.pridazo.qqx.view.activity;

import android.view.View;

final class GuidePageConfirmListener implements View.OnClickListener {
  private final GuidePageActivity activity;

  GuidePageConfirmListener(GuidePageActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onClick(View view) {
    GuidePageActivity instance = activity;
    instance.helper.openMain(instance);
    instance.finish();
  }
}
