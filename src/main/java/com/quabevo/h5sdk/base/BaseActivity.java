/*
 * Base activity that builds a per-activity Dagger component, lets the subclass inject its
 * presenter once the layout is set, and attaches that presenter to itself. On destroy it dismisses
 * any loading dialog and detaches the presenter before the parent class removes the activity from
 * the shared list. The loading dialog is created on the first showLoading call and reused after
 * that.
 */
package com.quabevo.h5sdk.base;

import com.quabevo.h5sdk.core.AppContext;
import com.quabevo.h5sdk.di.component.ActivityComponent;
import com.quabevo.h5sdk.di.component.AppComponent;
import com.quabevo.h5sdk.di.component.DaggerActivityComponent;
import com.quabevo.h5sdk.di.module.ActivityModule;
import com.quabevo.h5sdk.loan.ui.widget.LoadingDialogHelper;

import dagger.internal.Preconditions;

import javax.inject.Inject;

/**
 * Encapsulated default Activity
 *
 */
public abstract class BaseActivity<T extends Presenter> extends SimpleActivity
    implements BaseView {
  private LoadingDialogHelper loadingDialog;

  @Inject
  public T presenter;

  /**
   * Builds a new activity component from AppContext.component, which must already be set or
   * checkNotNull throws.
   */
  protected final ActivityComponent buildComponent() {
    DaggerActivityComponent.Builder builder = DaggerActivityComponent.builder();
    builder.appComponent = Preconditions.checkNotNull(AppContext.component);
    builder.activityModule = Preconditions.checkNotNull(new ActivityModule(this));
    if (builder.activityModule == null) {
      throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
    }
    if (builder.appComponent == null) {
      throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
    }
    return new DaggerActivityComponent(builder);
  }

  @Override
  protected final void onAfterContentSet() {
    super.onAfterContentSet();

    // inject runs inside the parent onCreate before initViews, so a presenter the subclass injects
    // here is already attached when views are set up; a subclass that injects nothing leaves
    // presenter null, and no attach happens.
    inject();
    if (presenter != null) {
      presenter.attach(this);
    }
  }

  protected abstract void inject();

  @Override
  public void onDestroy() {
    // hideLoading does nothing if showLoading was never called, since the dialog helper is created
    // lazily.
    hideLoading();

    if (presenter != null) {
      presenter.detach();
    }

    super.onDestroy();
  }

  public final void showLoading() {

    if (loadingDialog == null) {
      loadingDialog = new LoadingDialogHelper(this);
    }

    loadingDialog.show();
  }

  public final void hideLoading() {
    if (loadingDialog != null) {
      loadingDialog.dismiss();
    }
  }
}
