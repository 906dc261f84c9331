/*
 * A click calls SearchFragment's static openSearchInput with type 2. The type passed depends only
 * on which of these listeners a view carries.
 */
package com.pridazo.qqx.view.fragment;

import android.view.View;

final class SearchFragmentTypeTwoClickListener implements View.OnClickListener {
  private final SearchFragment searchFragment;

  SearchFragmentTypeTwoClickListener(SearchFragment searchFragment) {
    this.searchFragment = searchFragment;
  }

  @Override
  public final void onClick(View view) {
    SearchFragment.openSearchInput(2);
  }
}
