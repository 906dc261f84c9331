/*
 * Drives the identity check screen through two separate flows, each creating a server order once
 * and then asking for camera permission: an ID-card flow (createVerifyOrder,
 * checkCameraPermission, uploadIdCardPhotos) and a live flow (createIdCardOrder,
 * checkIdCardCameraPermission). The order ids are cached in fields, so a second tap skips the
 * create request. Every request is bound to the fragment's DESTROY_VIEW event and handled on the
 * main scheduler, and view.isLoading() is checked before the create and upload requests so a
 * running request is not started twice.
 */
package com.pridazo.qqx.presenter;

import android.text.TextUtils;
import android.view.View;

import com.pridazo.qqx.R;
import com.pridazo.qqx.annotation.MainScheduler;
import com.pridazo.qqx.core.ApiService;
import com.pridazo.qqx.core.UserManager;
import com.pridazo.qqx.error.ErrorHandlers;
import com.pridazo.qqx.model.FaceOcrViewInfo;
import com.pridazo.qqx.model.OcrResult;
import com.pridazo.qqx.view.FaceOcrView;
import com.trello.rxlifecycle2.android.FragmentEvent;

import io.reactivex.Observable;
import io.reactivex.Scheduler;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public final class FaceOcrPresenter extends BasePresenter<FaceOcrView> {

    private final UserManager userManager;
    /**
     * Public so that IdCardCreateFunction and LiveCreateFunction can issue their create requests
     * through this presenter.
     */
    public final ApiService apiService;
    public final Scheduler mainScheduler;

    @Inject FaceOcrPresenter(UserManager userManager, ApiService apiService, @MainScheduler Scheduler mainScheduler) {
        this.userManager = userManager;
        this.apiService = apiService;
        this.mainScheduler = mainScheduler;
    }


    /**
     * ocrOrderId is set by a successful createVerifyOrder, sent with the photo upload and reset to
     * null when the upload fails; idCardOrderId is only assigned by a successful
     * createIdCardOrder. Null means no order has been created yet.
     */
    private String ocrOrderId, idCardOrderId;

    @Override public void attachView(FaceOcrView mvpView) {
        super.attachView(mvpView);
        // firstLoad (from BasePresenter) limits the info request to the first attach; later
        // attaches do not request it again.
        if (firstLoad) {
            firstLoad = false;
            // On success the data is cast to FaceOcrViewInfo and shown. On failure the error
            // passes through ErrorHandlers.toast to FaceOcrInitConsumer, which shows null info
            // instead.
            apiService.getFaceOcrViewInfo()
                .compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                .compose(bindLoading("初始化信息中..."))
                .observeOn(mainScheduler)
                .subscribe(response -> {
                    view.hideLoading();
                    view.showFaceOcrInfo((FaceOcrViewInfo) response.getData());
                }, ErrorHandlers.toast(new FaceOcrInitConsumer(this))::handle);
        }
    }

    /**
     * Fallback reached through FaceOcrInitConsumer. It passes null, so the view must cope with
     * missing info.
     */
    final void initFaceOcrInfo() throws Exception {
        view.hideLoading();
        view.showFaceOcrInfo(null);
    }

    /**
     * buttonView may be null. It is re-enabled when the create request fails and after the
     * permission answer. With an order already cached, only the permission check runs.
     */
    public final void createVerifyOrder(View buttonView) {
        if (ocrOrderId == null) {
            // Returns quietly while a loader is showing, so a repeated tap during a request does
            // not create a second order.
            if (view.isLoading()) return;
            // Deferring a constant true only provides one trigger item, so the create request is
            // built when the chain is subscribed.
            Observable.defer(VerifyTrueCallable.INSTANCE)
                .flatMap(new IdCardCreateFunction(this))
                .compose(bindLoading("正在创建验证信息"))
                .compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                .observeOn(mainScheduler)
                .subscribe(response -> {
                    view.hideLoading();
                    ocrOrderId = ((OcrResult) response.getData()).getOrderId();
                    checkCameraPermission(buttonView);
                }, ErrorHandlers.toast(error -> {
                    view.hideLoading();
                    if (buttonView != null)
                        buttonView.setEnabled(true);
                    // Error code 407401 goes to onIdCardOrderRefused; any other error shows its
                    // message.
                    if ("407401".equalsIgnoreCase(error.code)) {
                        view.onIdCardOrderRefused();
                    } else {
                        view.showIdCardCreateError(error.getMessage());
                    }
                })::handle);
        } else {
            checkCameraPermission(buttonView);
        }
    }

    /**
     * Asks for CAMERA through the view. flatMap(Observable::just) passes each result on unchanged.
     * Granted opens the ID-card camera; denied shows a message. The button is re-enabled in both
     * cases.
     */
    public final void checkCameraPermission(View buttonView) {
        Observable.defer(() -> view
            .requestPermissionsRx(R.string.permission_camera_denied, new String[]{"android.permission.CAMERA"})
            .flatMap(Observable::just))
            .compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW))
            .observeOn(mainScheduler)
            .subscribe(success -> {
                if (buttonView != null)
                    buttonView.setEnabled(true);
                if (success) {
                    view.openIdCardCamera();
                } else {
                    view.showIdCardPermissionDenied("身份识别需要开启照相机权限！");
                }
            });
    }

    // 提交OCR数据到服务器
    public final void uploadIdCardPhotos(byte[] frontPhoto, byte[] backPhoto, byte[] headPhoto) {
        // Ignored while a loader shows, so only one upload runs at a time.
        if (view.isLoading()) return;

        // 上传文件处理
        final MultipartBody.Part[] parts = new MultipartBody.Part[3];
        // When a part cannot be built, the false branch hides the loader, warns, resets the photos
        // and completes empty, so the success handler never runs and ocrOrderId is kept. The true
        // branch posts the "ocr" field, ocrOrderId and the three parts, with nulls for the six
        // remaining parameters.
        Observable.defer(new PhotoPartsCallable(this, parts, frontPhoto, backPhoto, headPhoto))
            .flatMap(success -> success ?
                apiService.uploadOcrFaceInfo(
                    RequestBody.create(null, "ocr"),
                    RequestBody.create(null, ocrOrderId),
                    parts[0], parts[1], parts[2],
                    null, null, null, null, null, null)
                : Observable.defer(() -> {
                      view.hideLoading();
                      view.showToast(1, "身份信息验证失败，请核对重新上传！");
                      view.resetIdCardPhotos();
                      return Observable.empty();
                    })
            )
            .compose(bindLoading("身份证信息验证中..."))
            .compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW))
            .observeOn(mainScheduler)
            .subscribe(response -> {
                view.hideLoading();
                if (response.isSuccess()) {
                    view.onIdCardVerified();
                } else {
                    // Dropping the order id makes the next createVerifyOrder create a fresh order
                    // before the user uploads again.
                    ocrOrderId = null;
                    view.resetIdCardPhotos();
                    view.showToast(1, response.getMessage());
                }
            }, ErrorHandlers.toast(error -> {
                view.hideLoading();
                // Transport or API errors reset the order and the photos just like a non-success
                // response does.
                ocrOrderId = null;
                view.resetIdCardPhotos();
                view.showToast(1, error.getMessage());
            })::handle);
    }

    /**
     * Same shape as createVerifyOrder, but it uses LiveCreateFunction, caches idCardOrderId and
     * maps 407401 to onLiveCreateRefused.
     */
    public final void createIdCardOrder(View buttonView) {
        if (idCardOrderId == null) {
            if (view.isLoading()) return;
            Observable.defer(LiveTrueCallable.INSTANCE)
                .flatMap(new LiveCreateFunction(this))
                .compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                .compose(bindLoading("正在创建验证信息"))
                .observeOn(mainScheduler)
                .subscribe(response -> {
                    view.hideLoading();
                    idCardOrderId = ((OcrResult) response.getData()).getOrderId();
                    checkIdCardCameraPermission(buttonView);
                }, ErrorHandlers.toast(error -> {
                    view.hideLoading();
                    if (buttonView != null)
                        buttonView.setEnabled(true);
                    if ("407401".equalsIgnoreCase(error.code)) {
                        view.onLiveCreateRefused();
                    } else {
                        view.showLiveCreateError(error.getMessage());
                    }
                })::handle);
        } else {
            checkIdCardCameraPermission(buttonView);
        }
    }


    /**
     * Unlike checkCameraPermission, a grant here only re-enables the button. Opening the live
     * camera is left to onCameraAllowed, which LiveCameraConsumer calls.
     */
    private void checkIdCardCameraPermission(View buttonView) {
        Observable.defer(() -> view
            .requestPermissionsRx(R.string.permission_camera_denied, new String[]{"android.permission.CAMERA"})
            .flatMap(Observable::just))
            .compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW))
            .observeOn(mainScheduler)
            .subscribe(success -> {
                if (buttonView != null)
                    buttonView.setEnabled(true);
                if (!success)
                    view.showLivePermissionDenied("身份识别需要开启照相机权限！");
            });
    }

    /**
     * Called through LiveCameraConsumer.
     */
    final void onCameraAllowed() throws Exception {
        view.hideLoading();
        view.openLiveCamera();
    }

    public final void showVerifyResult() {
        view.showVerifyResult();
    }

    /**
     * Called through LiveHideLoadingConsumer.
     */
    final void hideLoading() throws Exception {
        view.hideLoading();
    }

    // ---------------- 实用工具方法 ----------------
    static MultipartBody.Part createPhotoPart(String key, String fileName, byte[] photo) {
        try {
            return photo == null || TextUtils.isEmpty(fileName) ? null :
                MultipartBody.Part.createFormData(key, fileName, RequestBody.create(MediaType.parse("image/*"), photo));
        } catch (Exception e) {
            timber.log.Timber.w(e);
        }
        return null;
    }

}
