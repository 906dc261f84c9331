/*
 * A click calls SearchFragment's static openSearchInput with type 1. The type passed depends only
 * on which of these listeners a view carries.
 */
package com.pridazo.qqx.view.fragment;

import android.view.View;

final class SearchFragmentTypeOneClickListener implements View.OnClickListener {
  private final SearchFragment searchFragment;

  SearchFragmentTypeOneClickListener(SearchFragment searchFragment) {
    this.searchFragment = searchFragment;
  }

  @Override
  public final void onClick(View view) {
    SearchFragment.openSearchInput(1);
  }
}
