/*
 * Feeds a ViewPager from a list of (title, fragment) pairs: the page count is the list size and
 * each page returns its pair's fragment. The list is kept by reference, so later changes to it
 * change the pages, and the titles are not used here.
 */
package com.valbevex.configor;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.util.Pair;

import java.util.List;

/**
 * TabFragment数据源
 */
final class TabFragmentAdapter extends FragmentStatePagerAdapter {

  private final List<Pair<String, Fragment>> fragments;

  public TabFragmentAdapter(List<Pair<String, Fragment>> fragments, FragmentManager fm) {
    super(fm);
    this.fragments = fragments;
  }

  @Override public Fragment getItem(int position) {
    return fragments.get(position).second;
  }

  @Override public int getCount() {
    return fragments.size();
  }
}
