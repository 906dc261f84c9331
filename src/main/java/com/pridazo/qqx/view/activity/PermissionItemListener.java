package com.pridazo.qqx.view.activity;

import android.view.View;

import com.pridazo.qqx.model.PermissionBean;

/**
 * A row's "set" button: asks for that row's permission.
 */
final class PermissionItemListener implements View.OnClickListener {
  private final PermissionActivity.PermissionAdapter adapter;
  private final PermissionBean item;

  PermissionItemListener(PermissionActivity.PermissionAdapter adapter, PermissionBean item) {
    this.adapter = adapter;
    this.item = item;
  }

  @Override
  public final void onClick(View view) {
    // The item is fixed when the listener is made, so a reused row needs a new listener for its
    // own permission.
    adapter.handlePermissionClick(item);
  }
}
