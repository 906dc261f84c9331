/*
 * A click hands the captured row binding and banner to the static MeAdapter.openPrimaryLink. Each
 * listener instance carries only the data for one row.
 */
package com.pridazo.qqx.view.fragment;

import android.view.View;

import com.pridazo.qqx.databinding.ItemMeConfigBinding;
import com.pridazo.qqx.model.Banner;

final class MeFragmentBannerClickListener implements View.OnClickListener {
  private final ItemMeConfigBinding binding;
  private final Banner banner;

  MeFragmentBannerClickListener(ItemMeConfigBinding binding, Banner banner) {
    this.binding = binding;
    this.banner = banner;
  }

  @Override
  public final void onClick(View view) {
    MeFragment.MeAdapter.openPrimaryLink(binding, banner);
  }
}
