/*
 * A click calls SearchFragment's static openSearchInput with type 3. The type passed depends only
 * on which of these listeners a view carries.
 */
package com.pridazo.qqx.view.fragment;

import android.view.View;

final class SearchFragmentTypeThreeClickListener implements View.OnClickListener {
  private final SearchFragment searchFragment;

  SearchFragmentTypeThreeClickListener(SearchFragment searchFragment) {
    this.searchFragment = searchFragment;
  }

  @Override
  public final void onClick(View view) {
    SearchFragment.openSearchInput(3);
  }
}
