/*
 * Supplies a PdfViewActivity with its PdfPresenter provider through
 * BaseActivityMembersInjector.injectPresenter; the private constructor makes the static create
 * factory the only entry point.
 */
package com.quabevo.h5sdk.ui.pdf;

import com.quabevo.h5sdk.base.BaseActivityMembersInjector;
import com.quabevo.h5sdk.platform.PdfPresenter;

import dagger.MembersInjector;

public final class PdfViewActivity_MembersInjector implements MembersInjector<PdfViewActivity> {
  private final javax.inject.Provider<PdfPresenter> presenter;

  private PdfViewActivity_MembersInjector(javax.inject.Provider<PdfPresenter> presenter) {
    assert presenter != null;
    this.presenter = presenter;
  }

  public static MembersInjector<PdfViewActivity> create(
      javax.inject.Provider<PdfPresenter> presenter) {
    return new PdfViewActivity_MembersInjector(presenter);
  }

  @Override
  public final void injectMembers(PdfViewActivity instance) {
    // A null activity throws NullPointerException before the provider is used.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivityMembersInjector.injectPresenter(instance, presenter);
  }
}
