/*
 * Presenter for the PDF screen: loadPdf downloads a file through HttpClient, reads the whole
 * response body into memory and hands the bytes to the attached view. The subscription is
 * registered with the base presenter, so detach clears it, and stream errors go to the shared
 * ErrorHandler.
 */
package com.quabevo.h5sdk.platform;

import android.content.Context;

import com.evvera.common.utils.android.ToastUtils;
import com.quabevo.h5sdk.base.BasePresenter;
import com.quabevo.h5sdk.base.contract.PdfContract;
import com.quabevo.h5sdk.helper.util.ObserveOnTransformer;
import com.quabevo.h5sdk.model.HttpClient;
import com.quabevo.h5sdk.model.http.error.ErrorHandlers;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import javax.inject.Inject;

import okhttp3.ResponseBody;

public final class PdfPresenter extends BasePresenter<PdfContract.PdfView> implements PdfContract.PdfPresenter {

  public Context context;

  private final HttpClient model;

  @Inject
  public PdfPresenter(HttpClient model) {
    this.model = model;
  }

  public final void loadPdf(String url) {
    Disposable d = model.downloadFile(url)
        .compose(new ObserveOnTransformer<>())
        .subscribe((Consumer<ResponseBody>) responseBody -> {
          try {
            // Any exception raised while reading the body or inside showPdf ends in the same
            // failure toast instead of reaching the error consumer.
            byte[] pdfBytes = responseBody.bytes();
            view.showPdf(pdfBytes);
          } catch (Exception e) {
            ToastUtils.toast(1, "加载失败");
          }

        }, ErrorHandlers.create(ErrorHandler.errorHandler::accept)::handleError);
    addDisposable(d);
  }
}
