/*
 * Opens a web page when the about screen's second entry is clicked. The page is opened through the
 * fragment's core object.
 */
package com.pridazo.qqx.view.fragment;

import android.text.TextUtils;
import android.view.View;

final class AboutSecondItemClickListener implements View.OnClickListener {
  private final AboutFragment aboutFragment;

  AboutSecondItemClickListener(AboutFragment aboutFragment) {
    this.aboutFragment = aboutFragment;
  }

  @Override
  public final void onClick(View view) {
    AboutFragment origin = aboutFragment;
    // The item URL is used only when the list, its second item and that URL are all present and
    // non-empty. Any other case opens the string at config index 4.
    if (((null != origin.items) && (null != origin.items.get(1))) && (!TextUtils.isEmpty(origin.items.get(1).getUrl()))) {
      origin.core.openWebPage(origin.getContext(), origin.items.get(1).getUrl());
    } else {
      origin.core.openWebPage(origin.getContext(), origin.appConfig.getStringByIndex(4));
    }
  }
}
