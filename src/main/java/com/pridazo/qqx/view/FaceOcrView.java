package com.pridazo.qqx.view;

import com.pridazo.qqx.model.FaceOcrViewInfo;

/**
 * Identity authentication: ID-card OCR, then face liveness.
 */
public interface FaceOcrView extends BaseView {
    /**
     * True while a step is already running, so a second tap is ignored.
     */
    boolean isBusy();

    void showFaceOcrInfo(FaceOcrViewInfo info);

    void onIdCardOrderRefused();

    void showIdCardCreateError(String message);

    void openIdCardCamera();

    void showIdCardPermissionDenied(String message);

    void resetIdCardPhotos();

    void onIdCardVerified();

    void onLiveCreateRefused();

    void showLiveCreateError(String message);

    void showLivePermissionDenied(String message);

    void openLiveCamera();

    void showVerifyResult();
}
