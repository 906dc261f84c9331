/*
 * Contract for PDF display: the view receives raw PDF bytes, and the presenter attaches only to
 * that view type.
 */
package com.quabevo.h5sdk.base.contract;

import com.quabevo.h5sdk.base.BaseView;
import com.quabevo.h5sdk.base.Presenter;

public interface PdfContract {

  interface PdfView extends BaseView {

    void showPdf(byte[] pdf);
  }

  interface PdfPresenter extends Presenter<PdfView> {

  }

}
