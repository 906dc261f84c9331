/*
 * Opens the detail screen for a credential chosen in the adapter. It passes the credential's id
 * and the fragment's context to the fragment's dataStore navigator.
 */
package com.pridazo.qqx.view.fragment;

import android.content.Context;

import com.pridazo.qqx.adapter.CredentialsAdapter;
import com.pridazo.qqx.core.Navigator;
import com.pridazo.qqx.model.CredentialsInfo;

final class MyCredentialsFragmentSelectListener implements CredentialsAdapter.OnCredentialClickListener {
  private final MyCredentialsFragment myCredentialsFragment;

  MyCredentialsFragmentSelectListener(MyCredentialsFragment myCredentialsFragment) {
    this.myCredentialsFragment = myCredentialsFragment;
  }

  @Override
  public final void onCredentialClick(CredentialsInfo info) {
    MyCredentialsFragment origin = myCredentialsFragment;
    // A null credential is ignored, so no navigation happens.
    if (null != info) {
      Navigator dataStore = origin.dataStore;
      Context context = origin.getContext();
      String id = info.getId();
      dataStore.openCredentialsDetail(context, id);
    }
  }
}
