package com.quabevo.h5sdk.platform;

import android.Manifest;
import android.view.View;

import com.tbruyelle.rxpermissions2.RxPermissions;
import com.evvera.common.utils.android.ToastUtils;
import com.quabevo.h5sdk.base.BasePresenter;
import com.quabevo.h5sdk.base.contract.FaceOcrContract;
import com.quabevo.h5sdk.helper.util.FlowableResponseTransformer;
import com.quabevo.h5sdk.helper.util.ObserveOnTransformer;
import com.quabevo.h5sdk.loan.message.MessageSender;
import com.quabevo.h5sdk.model.HttpClient;
import com.quabevo.h5sdk.model.bean.FaceOcrViewInfo;
import com.quabevo.h5sdk.model.bean.OcrResult;
import com.quabevo.h5sdk.model.http.error.ApiException;
import com.quabevo.h5sdk.model.http.error.ErrorHandlers;
import com.quabevo.h5sdk.model.http.response.Response;

import io.reactivex.functions.Consumer;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * Presenter of the identity page: loads what is already done, creates the ID card and face orders
 * (before/ocr/create-record, before/face/create-record), asks for the camera, and uploads the
 * photos of each order (before/upload-challenge-file). Each order is created once and reused
 * until an upload of it fails.
 */
public final class UploadSession extends BasePresenter<FaceOcrContract.FaceOcrView> {

  /**
   * The status the server answers when the user has used up today's attempts (the same one the
   * app's own FaceOcrPresenter treats as a refusal).
   */
  static final String STATUS_LIMIT = "407401";
  static final String CAMERA_DENIED = "身份识别需要开启照相机权限！";

  /**
   * Must be set before any scan, because requestCamera uses it without a null check.
   */
  public RxPermissions rxPermissions;

  public final HttpClient dataManager;

  /**
   * The ID card order; its gray-test flag decides whether the gallery may be used.
   */
  public OcrResult ocrResult;

  /**
   * The face order. scanFace reuses it, and a failed uploadFaceImages drops it.
   */
  private OcrResult faceResult;

  @Inject
  public UploadSession(HttpClient dataManager) {
    this.dataManager = dataManager;
  }

  /**
   * Shows the steps already done; null when they could not be loaded.
   */
  public final void loadFaceOcrInfo() {
    // On any failure the view gets null, so showOcrInfo must accept null.
    addDisposable(dataManager.getFaceOcrViewInfo()
        .compose(new FlowableResponseTransformer())
        .compose(new ObserveOnTransformer<>())
        .subscribe(response -> view.showOcrInfo((FaceOcrViewInfo) ((Response) response).getResponse()),
            ErrorHandlers.create(error -> view.showOcrInfo(null))::handleError));
  }

  /**
   * Tracks one step of the page under its event id.
   */
  public final void reportFaceAuth(String eventId) {
    MessageSender.send(eventId);
  }

  public final void scanFrontIdCard(View button) {
    // Front and back share one ID card order, so once it exists neither side creates another.
    createOcrOrder(button);
  }

  public final void scanBackIdCard(View button) {
    createOcrOrder(button);
  }

  public final void scanFace(View button) {
    // The existing order is reused; a new one is made only after an upload under it failed.
    if (faceResult != null) {
      requestCamera(button, true);
      return;
    }
    // The button stays disabled from here. A failure enables it again only for STATUS_LIMIT or for
    // an error that is not an ApiException.
    addDisposable(dataManager.getOcrFaceLiveCreate()
        .compose(new FlowableResponseTransformer())
        .compose(new ObserveOnTransformer<>())
        .subscribe(response -> {
          // Stored before the camera request, so a refused permission keeps the order for the next
          // tap.
          faceResult = (OcrResult) ((Response) response).getResponse();
          requestCamera(button, true);
        }, ErrorHandlers.create(error -> faceFailed(error, button), other -> button.setEnabled(true))::handleError));
  }

  private void createOcrOrder(View button) {
    if (ocrResult != null) {
      requestCamera(button, false);
      return;
    }
    addDisposable(dataManager.getOcrFaceIDCardCreate()
        .compose(new FlowableResponseTransformer())
        .compose(new ObserveOnTransformer<>())
        .subscribe(response -> {
          ocrResult = (OcrResult) ((Response) response).getResponse();
          requestCamera(button, false);
        }, ErrorHandlers.create(error -> ocrFailed(error, button), other -> button.setEnabled(true))::handleError));
  }

  /**
   * With the camera allowed the ID card scan (or the chooser) or the liveness check starts; the
   * step's button stays disabled until the step fails. A refusal enables it again and shows the
   * dialog whose retry asks again.
   */
  private void requestCamera(View button, boolean face) {
    // A refused permission enables the button again, so the user can retry.
    addDisposable(rxPermissions.request(Manifest.permission.CAMERA).subscribe(granted -> {
      if (granted) {
        if (face) {
          view.startLiveness();
        } else {
          view.showScanChooser();
        }
      } else {
        button.setEnabled(true);
        if (face) {
          view.showAuthError(CAMERA_DENIED);
        } else {
          view.showFaceAuthError(CAMERA_DENIED);
        }
      }
    }));
  }

  private void ocrFailed(ApiException error, View button) {
    // Only the limit status enables the button again here. Other refusals just show the error.
    if (STATUS_LIMIT.equals(error.code)) {
      button.setEnabled(true);
      view.showOcrTimeout();
    } else {
      // ocrResult is still null on this path, so the retry tries to create the order again.
      view.showOcrError(error.getMessage(), true);
    }
  }

  private void faceFailed(ApiException error, View button) {
    if (STATUS_LIMIT.equals(error.code)) {
      button.setEnabled(true);
      view.showFaceTimeout();
    } else {
      view.showFaceError(error.getMessage(), true);
    }
  }

  /**
   * Uploads both sides (and the portrait cut from the front, when there is one) under the ID card
   * order. A refused upload drops the order, so the next try creates a new one.
   */
  public final void uploadIdPhotos(byte[] front, byte[] back, byte[] portrait, String frontSource,
      String backSource) {
    // The arguments are positional. "ocr" and the order id fill the first two bodies, the photos
    // fill the three ID card parts, and frontSource and backSource fill the idCardNo and
    // idCardValidDate slots. With no order, the order id part is null.
    addDisposable(dataManager.uploadOcrFaceInfo(text("ocr"), text(orderId(ocrResult)),
        photo("front", front), photo("back", back), photo("challenge", portrait),
        text(frontSource), text(backSource), null, null, null, null, null, null)
        .compose(new FlowableResponseTransformer())
        .compose(new ObserveOnTransformer<>())
        .subscribe(response -> view.onFaceSuccess(), ErrorHandlers.create(error -> {
          // Dropping the order makes the next scan create a new one. The page is reset before the
          // error is shown.
          ocrResult = null;
          view.resetAll();
          view.showOcrError(error.getMessage(), true);
        }, other -> {
          // A failure that is not an ApiException only resets the page, and the order is kept.
          if (!(other instanceof ApiException)) {
            view.resetAll();
          }
        })::handleError));
  }

  /**
   * Uploads the liveness result (delta and its five images) under the face order. A refused
   * upload counts as a failed face check.
   */
  public final void uploadFaceImages(String delta, byte[] best, byte[] env, byte[] action1,
      byte[] action2, byte[] action3) {
    // delta goes in the name slot. The five images fill the last five parts in order: best, env,
    // action1, action2, action3.
    addDisposable(dataManager.uploadOcrFaceInfo(text("face"), text(orderId(faceResult)),
        null, null, null, null, null, text(delta),
        photo("fcr", best), photo("fcc", env), photo("bcr", action1), photo("bcc", action2),
        photo("album", action3))
        .compose(new FlowableResponseTransformer())
        .compose(new ObserveOnTransformer<>())
        .subscribe(response -> { }, ErrorHandlers.create(error -> {
          // Any refusal drops the face order. Only the limit status shows the timeout; other
          // refusals count as a failed check.
          faceResult = null;
          if (STATUS_LIMIT.equals(error.code)) {
            view.showFaceTimeout();
          } else {
            view.onFaceFail();
          }
        }, other -> {
          if (!(other instanceof ApiException)) {
            view.showFaceError(other.getMessage(), true);
          }
        })::handleError));
  }

  /**
   * The "report_ocr" scene: asks for the credit decision, then shows the loading page.
   */
  public final void loadOcrReport() {
    addDisposable(dataManager.applyAndDecision()
        .compose(new FlowableResponseTransformer())
        .compose(new ObserveOnTransformer<>())
        .subscribe(response -> view.openWebUrl(dataManager.getUrlWeb() + "loading"),
            ErrorHandlers.create((Consumer<ApiException>) error -> ToastUtils.toast(1, error.getMessage()))::handleError));
  }

  private static String orderId(OcrResult result) {
    // Null when no order exists; text() then passes the null on.
    return result == null ? null : result.getOrderId();
  }

  private static RequestBody text(String value) {
    // A null value stays null instead of becoming an empty text body.
    return value == null ? null : RequestBody.create(MediaType.parse("text/plain"), value);
  }

  private static MultipartBody.Part photo(String name, byte[] jpeg) {
    // The file name is the part name plus ".jpg", so "front" gives front.jpg. The bytes are sent
    // as image/jpeg unchecked. Null bytes give no part.
    return jpeg == null ? null
        : MultipartBody.Part.createFormData(name, name + ".jpg", RequestBody.create(MediaType.parse("image/jpeg"), jpeg));
  }
}
