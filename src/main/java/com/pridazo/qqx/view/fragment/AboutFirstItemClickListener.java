/*
 * Opens a web page when the about screen's first entry is clicked. The page is opened through the
 * fragment's core object.
 */
package com.pridazo.qqx.view.fragment;

import android.text.TextUtils;
import android.view.View;

final class AboutFirstItemClickListener implements View.OnClickListener {
  private final AboutFragment aboutFragment;

  AboutFirstItemClickListener(AboutFragment aboutFragment) {
    this.aboutFragment = aboutFragment;
  }

  @Override
  public final void onClick(View view) {
    AboutFragment origin = aboutFragment;
    // The item URL is used only when the list, its first item and that URL are all present and
    // non-empty. Any other case opens the string at config index 3.
    if (((null != origin.items) && (null != origin.items.get(0))) && (!TextUtils.isEmpty(origin.items.get(0).getUrl()))) {
      origin.core.openWebPage(origin.getContext(), origin.items.get(0).getUrl());
    } else {
      origin.core.openWebPage(origin.getContext(), origin.appConfig.getStringByIndex(3));
    }
  }
}
