/*
 * Base screen that shows one fragment under a toolbar, with subclasses supplying the fragment
 * through createFragment. onCreate places that fragment in the container only when none is there
 * yet. The toolbar's home button is routed through onBackPressed, which lets a BackInterceptor
 * fragment take the back event first.
 */
package com.pridazo.qqx.view.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.MenuItem;

import com.pridazo.qqx.R;
import com.pridazo.qqx.databinding.ActivityFragmentBinding;
import com.pridazo.qqx.view.BackInterceptor;

import timber.log.Timber;

public abstract class SingleFragmentActivity extends BaseActivity implements TitleBarView {

  private ActivityFragmentBinding binding;

  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    binding = DataBindingUtil.setContentView(this, R.layout.activity_fragment);

    setSupportActionBar(binding.toolBar);
    // getSupportActionBar is not null here because the toolbar was set as the action bar on the
    // line before.
    getSupportActionBar().setHomeAsUpIndicator(R.drawable.svg_back_black);
    getSupportFragmentManager()
        .addOnBackStackChangedListener(
            new SingleFragmentBackStackListener(this));

    // After a configuration change the fragment manager restores the earlier fragment into the
    // container. createFragment is therefore called only when the container is empty, which keeps
    // a second copy from being stacked.
    if (getSupportFragmentManager().findFragmentById(R.id.container_fragment) == null) {
      Fragment fragment = createFragment();
      FragmentManager fragmentManager = getSupportFragmentManager();
      // A fragment that is already added is not placed; only a log line is written.
      if (fragment.isAdded()) {
        Timber.tag("GifHeaderParser").d("replace fragment error!");
      } else {
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        if (TextUtils.isEmpty(null)) {
          transaction.replace(R.id.container_fragment, fragment);
        } else {
          transaction.replace(R.id.container_fragment, fragment, null);
        }
        transaction.commit();
      }
    }
  }

  @Override
  public Toolbar getToolbar() {
    return binding.toolBar;
  }

  @Override
  public void enableHomeAsUp() {
    if (getSupportActionBar() != null) {
      getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    boolean result;
    switch (item.getItemId()) {
      case android.R.id.home:
        // Home goes through onBackPressed so an intercepting fragment also sees toolbar up
        // presses.
        onBackPressed();
        result = true;
        break;
      default:
        result = super.onOptionsItemSelected(item);
        break;
    }
    return result;
  }

  @Override
  public void onBackPressed() {
    Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.container_fragment);

    // A BackInterceptor fragment consumes back by returning true; otherwise the default back runs.
    if (!(fragment instanceof BackInterceptor) || !((BackInterceptor) fragment).shouldInterceptBack()) {
      super.onBackPressed();
    }
  }

  @NonNull
  protected abstract Fragment createFragment();
}
