/*
 * Contract for the face and OCR flow. The view exposes callbacks for opening URLs, starting
 * liveness, reporting success or failure, errors with a retry flag, timeouts and OCR info, while
 * the presenter adds nothing to the raw Presenter.
 */
package com.quabevo.h5sdk.base.contract;

import com.quabevo.h5sdk.base.BaseView;
import com.quabevo.h5sdk.base.Presenter;
import com.quabevo.h5sdk.model.bean.FaceOcrViewInfo;

public interface FaceOcrContract {

  interface FaceOcrView extends BaseView {

    void openWebUrl(String url);

    void startLiveness();

    void onFaceSuccess();

    void onFaceFail();

    void showAuthError(String message);

    void showOcrError(String message, boolean retry);

    void showFaceError(String message, boolean retry);

    void showOcrInfo(FaceOcrViewInfo info);

    void showOcrTimeout();

    void showFaceTimeout();

    void showScanChooser();

    void resetAll();

    void showFaceAuthError(String message);
  }

  interface FaceOcrPresenter extends Presenter {

  }
}
