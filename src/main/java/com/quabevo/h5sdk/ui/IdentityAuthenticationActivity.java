/*
 * Runs a three-step identity check (ID card front, ID card back, then a face liveness test) and
 * passes the captured images to the injected UploadSession presenter. Each step's tap handler
 * checks licenseReady and the done flags of the earlier steps, then asks the presenter to start a
 * scan. The presenter calls back into the FaceOcrView methods, which open the scanner, the local
 * picker or the liveness screen. onActivityResult sets frontDone, backDone and faceDone from those
 * screens, keeps the image bytes and starts the card upload once both sides are held.
 * refreshStatus redraws labels and icons from the three flags and enables the confirm button.
 */
package com.quabevo.h5sdk.ui;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Handler;
import android.provider.MediaStore;
import android.support.design.widget.BottomSheetDialog;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tbruyelle.rxpermissions2.RxPermissions;
import com.evvera.common.utils.android.ToastUtils;
import com.evvera.faceid.live.LivenessActivity;
import com.evvera.faceid.ocr.IDCardScanActivity;
import com.quabevo.h5sdk.R;
import com.quabevo.h5sdk.base.BaseActivity;
import com.quabevo.h5sdk.base.contract.FaceOcrContract;
import com.quabevo.h5sdk.core.EventConstants;
import com.quabevo.h5sdk.core.SdkManager;
import com.quabevo.h5sdk.helper.util.EventHelper;
import com.quabevo.h5sdk.helper.util.ImageLoadUtils;
import com.quabevo.h5sdk.helper.util.ImageUtils;
import com.quabevo.h5sdk.helper.view.ShadowLayout;
import com.quabevo.h5sdk.model.bean.EventEnum;
import com.quabevo.h5sdk.model.bean.FaceOcrViewInfo;
import com.quabevo.h5sdk.platform.UploadSession;
import com.quabevo.h5sdk.ui.picker.ImagePicker;
import com.quabevo.h5sdk.ui.picker.DismissClickListener;
import com.quabevo.h5sdk.ui.picker.OcrScanClickListener;
import com.quabevo.h5sdk.ui.picker.LocalPhotoClickListener;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.List;

public class IdentityAuthenticationActivity extends BaseActivity<UploadSession> implements FaceOcrContract.FaceOcrView {

    private ImageView step1Icon;

    private ImageView step2Icon;

    private ImageView step3Icon;

    private ImageView backIcon;

    private TextView titleText;

    private TextView step1StateText;

    private TextView step2StateText;

    private TextView step3StateText;

    private TextView titleTipText;

    private TextView questionText;

    private TextView continueAuthText;

    private ShadowLayout step3Layout;

    private TextView step3TitleText;

    private Button confirmButton;

    Handler mainHandler;
    /**
     * Holds the thread from startLicenseCheck so onDestroy can interrupt it; each new call
     * replaces the reference, so only the latest thread is interrupted.
     */
    private Thread livenessThread = null;

    private boolean skipIdCard;//是否跳过身份证认证步骤
    private boolean showLive;//是否展示活体

    /**
     * Package-visible and false at start; while it stays false, every step tap shows the timeout
     * dialog instead of starting a scan.
     */
    boolean licenseReady = false;

    /**
     * These three flags are the whole progress state: refreshStatus, the order checks in the tap
     * handlers and the confirm gate all read them.
     */
    private boolean frontDone = false;
    private boolean backDone = false;
    private boolean faceDone = false;

    /**
     * Card and portrait bytes kept until both card sides exist; portraitImage is only filled by a
     * front scan, so a locally picked front leaves it as it was, possibly null.
     */
    private byte[] backImage;
    private byte[] frontImage;
    private byte[] portraitImage;

    /**
     * Set to 0 by onFrontClick and 1 by onBackClick before a scan; local-picker results and
     * cancelled results use it to choose the side, while scanner results read the side from the
     * returned intent instead.
     */
    private int side = 0; // 身份证正反面标识

    /**
     * Either "SCAN" or "LOCAL", passed with the bytes to uploadIdPhotos so each side records how
     * it was captured.
     */
    private String frontSource = "SCAN";
    private String backSource = "SCAN";

    /**
     * Liveness outputs from request 1103; all six must be present before faceDone is set and the
     * face upload runs.
     */
    private String deltaString;
    private byte[] bestImage, envImage, action1Image, action2Image, action3Image;//活体返回的照片

    /**
     * Only read by onBackPressed, which reopens this page in a WebViewActivity when no session
     * token exists.
     */
    private String webUrl = null;


    /**
     * The value "report_ocr" changes both onConfirm (load a report instead of opening the loading
     * page) and onBackPressed (just finish).
     */
    private String scenesType = null;

    @Override
    protected final int getLayoutId() {
        return R.layout.h5sdk_activity_identity_authentication;
    }

    @Override
    protected final void inject() {
        buildComponent().inject(this);
    }

    @Override
    protected final void initViews() {

        // Missing extras fall back to skipIdCard false and showLive true, so by default the skip
        // link is hidden and the face step is shown.
        if (getIntent() != null) {
            webUrl = getIntent().getStringExtra("h5_sdk_webview_url");
            skipIdCard = getIntent().getBooleanExtra("Navigation_key_id_card_is_skip", false);
            showLive = getIntent().getBooleanExtra("Navigation_key_is_show_live", true);
            scenesType = getIntent().getStringExtra("h5_sdk_scenes_type");
        }

        mainHandler = new Handler();

        // Assigned before any presenter call in this method, so the permission helper exists
        // before the info load and page-open report run.
        presenter.rxPermissions = new RxPermissions(this);

        presenter.loadFaceOcrInfo();

        presenter.reportFaceAuth(EventConstants.PAGE_OPEN);

        step1Icon = (ImageView) findViewById(R.id.iv_step1);
        step2Icon = (ImageView) findViewById(R.id.iv_step2);
        step3Icon = (ImageView) findViewById(R.id.iv_step3);
        backIcon = (ImageView) findViewById(R.id.iv_back);
        titleText = (TextView) findViewById(R.id.tv_title);
        step1StateText = (TextView) findViewById(R.id.tv_step1_state);
        step2StateText = (TextView) findViewById(R.id.tv_step2_state);
        step3StateText = (TextView) findViewById(R.id.tv_step3_state);
        titleTipText = (TextView) findViewById(R.id.tv_title_tip);
        questionText = (TextView) findViewById(R.id.tv_ques);
        continueAuthText = (TextView) findViewById(R.id.tv_continue_to_auth);
        step3Layout = (ShadowLayout) findViewById(R.id.sl_step3);
        step3TitleText = (TextView) findViewById(R.id.tv_step3_title);
        confirmButton = (Button) findViewById(R.id.btn_confirm);

        titleText.setText("身份认证");
        backIcon.setOnClickListener(new BackIconClickListener(this));
        step1Icon.setOnClickListener(new FrontIconClickListener(this));
        step2Icon.setOnClickListener(new IdentityCancelClickListener(this));
        step3Icon.setOnClickListener(new IdentityReviewClickListener(this));
        confirmButton.setOnClickListener(new IdentityScanClickListener(this));
        continueAuthText.setOnClickListener(new IdentityConfirmClickListener(this));
        questionText.setOnClickListener(new IdentityBackClickListener(this));

        // Started before the visibility setup; until the check sets licenseReady, step taps go to
        // showTimeoutDialog.
        startLicenseCheck();

        // The continue link is shown only when the caller allows skipping the card steps;
        // onFaceSuccess hides it again.
        if (skipIdCard) {
            continueAuthText.setVisibility(View.VISIBLE);
        } else {
            continueAuthText.setVisibility(View.GONE);
        }

        // Hides the whole face step when liveness is off, though showOcrInfo and onFaceSuccess can
        // make it visible again.
        if (showLive) {
            step3TitleText.setVisibility(View.VISIBLE);
            step3Layout.setVisibility(View.VISIBLE);
        } else {
            step3TitleText.setVisibility(View.GONE);
            step3Layout.setVisibility(View.GONE);
        }
    }

    final void onFrontClick() {

        presenter.reportFaceAuth(EventConstants.FRONT_STEP_CLICK);

        // Order is license check, then already-done check, then scan; a done front only shows a
        // toast and never rescans.
        if (licenseReady) {
            if (frontDone) {
                ToastUtils.toast(0, "身份证正面已完成认证");
            } else {
                side = 0;
                // Disabled to block repeat taps while scanning. showOcrError with action set, or a
                // cancelled scan, enables it again.
                step1Icon.setEnabled(false);
                presenter.scanFrontIdCard(step1Icon);
            }
        } else {
            showTimeoutDialog();
        }
    }

    final void onBackClick() {

        presenter.reportFaceAuth(EventConstants.BACK_STEP_CLICK);

        if (licenseReady) {
            // The back side needs the front first; with frontDone false the tap only warns about
            // order, even if the back was never scanned.
            if (!frontDone) {
                ToastUtils.toast(1, "请按照顺序完成认证");
            } else if (backDone) {
                ToastUtils.toast(0, "身份证反面已完成认证");
            } else {
                side = 1;
                step2Icon.setEnabled(false);
                presenter.scanBackIdCard(step2Icon);
            }
        } else {
            showTimeoutDialog();
        }
    }

    final void onFaceClick() {

        presenter.reportFaceAuth(EventConstants.FACE_STEP_CLICK);

        if (licenseReady) {
            // Face scan needs both card sides; once faceDone is true a tap only reports completion
            // and the icon stays enabled.
            if (frontDone && backDone) {
                if (!faceDone) {
                    step3Icon.setEnabled(false);
                    presenter.scanFace(step3Icon);
                } else {
                    ToastUtils.toast(0, "人脸已完成认证，请完成下一步操作");
                }
            } else {
                ToastUtils.toast(1, "请按照顺序完成认证");
            }
        } else {
            showTimeoutDialog();
        }
    }

    final void onConfirm() {

        presenter.reportFaceAuth(EventConstants.CONFIRM_CLICK);

        if (frontDone && backDone && faceDone) {
            // All three flags must be true; e.g. with faceDone false, a confirm tap only toasts
            // and nothing else happens, though refreshStatus normally keeps the button disabled
            // then.
            if (!TextUtils.isEmpty(scenesType) && scenesType.equals("report_ocr")) {
                presenter.loadOcrReport();
            } else {
                WebViewActivity.start(this, presenter.dataManager.getUrlWeb() + "loading");
                finish();
            }
        } else {
            ToastUtils.toast(1, "请按照顺序完成认证");
        }
    }

    final void onIdInfoClick() {
        // Opens the ID-information page under the configured web base and closes this screen,
        // unlike onProblemClick, which leaves it open.
        WebViewActivity.start(this, presenter.dataManager.getUrlWeb() + "idinformation");
        finish();
    }

    final void onProblemClick() {
        WebViewActivity.start(this, presenter.dataManager.getUrlWeb() + "commonproblem");
    }

    final void showTimeoutDialog() {
        // Shown when the license is not ready; the negative button text comes from the builder's
        // own context, the positive one from a string resource.
        AuthorityDialogFragment.Builder builder = new AuthorityDialogFragment.Builder(this)
                .setIconRes(R.drawable.h5sdk_svg_time)
                .setTitleRes(R.string.h5sdk_net_auth_live_error);
        builder.setNegativeButton(builder.context.getString(R.string.h5sdk_text_exit), new IdentityFinishClickListener(this))
                .setPositiveButtonRes(R.string.h5sdk_net_error_retry, new IdentityExitClickListener(this))
                .build()
                .show(getSupportFragmentManager(), "ocr_face");
    }

    final void startLicenseCheck() {

        livenessThread = new Thread(new LicenseCheckRunnable(this));
        livenessThread.start();
    }

    private void refreshStatus() {
        step1StateText.setTextColor(frontDone ? getResources().getColor(R.color.text_blue) : getResources().getColor(R.color.black_id_card_default));
        step1StateText.setText(frontDone ? "身份证正面信息识别成功" : "请确保身份证正面信息完整清晰");
        step2StateText.setTextColor(backDone ? getResources().getColor(R.color.text_blue) : getResources().getColor(R.color.black_id_card_default));
        step2StateText.setText(backDone ? "身份证反面信息识别成功" : "请确保身份证反面信息完整清晰");
        step3StateText.setTextColor(faceDone ? getResources().getColor(R.color.text_blue) : getResources().getColor(R.color.black_id_card_default));
        step3StateText.setText(faceDone ? "人脸验证通过" : "请按提示完成人脸识别操作");


        // A step icon is reset to its undone image only when its flag is false; the back icon is
        // reset only when front and back are both undone, so with frontDone true and backDone
        // false it keeps its current image.
        if (!frontDone) {
            step1Icon.setImageResource(R.mipmap.bg_ocr_step_undone_1);
            if (!backDone) {
                step2Icon.setImageResource(R.mipmap.bg_ocr_step_undone_2);
            }
        }
        if (!faceDone) {
            step3Icon.setImageResource(R.mipmap.bg_ocr_step_undone_3);
        }
        // The confirm button follows the same all-three rule that onConfirm checks again.
        confirmButton.setEnabled(frontDone && backDone && faceDone);
    }

    @Override
    public final void showOcrInfo(FaceOcrViewInfo ocrInfo) {

        if (ocrInfo != null) {
            // Both card image URLs must be non-empty to count the card as done; then both icons
            // load the stored images and the face step is made visible even when showLive was
            // false.
            if (!TextUtils.isEmpty(ocrInfo.getIdCardFront()) && !TextUtils.isEmpty(ocrInfo.getIdCardBack())) {
                frontDone = true;
                backDone = true;
                ImageLoadUtils.loadImage(this, ocrInfo.getIdCardFront(), step1Icon);
                ImageLoadUtils.loadImage(this, ocrInfo.getIdCardBack(), step2Icon);
                step3TitleText.setVisibility(View.VISIBLE);
                step3Layout.setVisibility(View.VISIBLE);
            } else {
                frontDone = false;
                backDone = false;
            }

            // Face status is judged apart from the card status, so a stored face image counts as
            // done even when the card is not.
            if (!TextUtils.isEmpty(ocrInfo.getFaceBest())) {
                faceDone = true;
                ImageLoadUtils.loadImage(this, ocrInfo.getFaceBest(), step3Icon);
            } else {
                faceDone = false;
            }

            refreshStatus();

        } else {
            // A null info object clears all progress and disables the step icons and confirm
            // button, leaving the page inert apart from the back and link handlers.
            frontDone = false;
            backDone = false;
            faceDone = false;

            step1Icon.setEnabled(false);
            step2Icon.setEnabled(false);
            step2Icon.setEnabled(false);
            confirmButton.setEnabled(false);

            ToastUtils.toast(1, "网络异常，请稍后重试");
        }
    }

    @Override
    public final void showOcrTimeout() {
        // Its only button uses a shared listener instance, while showFaceTimeout uses one bound to
        // this activity.
        new AuthorityDialogFragment.Builder(this)
                .setIconRes(R.mipmap.icon_face_ocr_overtime)
                .setTitleRes(R.string.h5sdk_small_get_limit_id_and_face_time_hint)
                .setPositiveButtonRes(R.string.h5sdk_small_get_limit_i_see, NoOpClickListener.instance)
                .build()
                .show(getSupportFragmentManager(), "ocr_face");
    }

    @Override
    public final void showOcrError(String message, boolean action) {
        // With action set, both card sides are marked undone and both icons re-enabled before the
        // dialog, so the user must scan front and back again.
        if (action) {
            frontDone = false;
            backDone = false;
            step1Icon.setEnabled(true);
            step2Icon.setEnabled(true);
            refreshStatus();
        }
        AuthorityDialogFragment.Builder builder = new AuthorityDialogFragment.Builder(this)
                .setIconRes(R.drawable.h5sdk_svg_small_identity);
        builder.title = message;
        builder.setPositiveButton("重新尝试", new IdentityStepClickListener(this))
                .setNegativeButton("取消", null)
                .build()
                .show(getSupportFragmentManager(), "ocr_errno");
    }

    final void retakeFace() {

        // Starts the front-card scan through the presenter, passing step1Icon as the view.
        presenter.scanFrontIdCard(step1Icon);
    }

    @Override
    public final void showScanChooser() {

        // Only gray-test users get the bottom sheet offering scan or local photo; everyone else,
        // and the case where no OCR result is loaded, goes straight to the scanner.
        if (presenter != null && presenter.ocrResult != null && presenter.ocrResult.isGrayTestUser()) {//控制用户身份证上传的方式
            presenter.reportFaceAuth(EventConstants.UPLOAD_CHOOSER_SHOW);
            ImagePicker picker = new ImagePicker(this);

            // Any action other than "ocr_scan" is treated as a local photo pick; both branches use
            // the same request codes that onActivityResult handles (1102 scan, 1101 picker).
            picker.listener = action -> {
                if ("ocr_scan".equals(action)) {
                    presenter.reportFaceAuth(EventConstants.OCR_SCAN_START);
                    Intent intent = new Intent(this, IDCardScanActivity.class);
                    intent.putExtra("side", side);
                    intent.putExtra("isvertical", false);
                    startActivityForResult(intent, 1102);
                } else {
                    presenter.reportFaceAuth(EventConstants.LOCAL_PHOTO_CHOSEN);
                    Intent intent = ImageUtils.createPickImageIntent();

                    try {
                        // The picker intent is launched only when some activity can handle it; an
                        // empty list or a thrown exception gives the same unsupported toast.
                        List<ResolveInfo> resInfoList = getPackageManager().queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);
                        if (resInfoList.size() > 0) {
                            startActivityForResult(intent, 1101);
                        } else {
                            ToastUtils.toast(1, "系统不支持改操作");
                        }
                    } catch (Exception e) {
                        ToastUtils.toast(1, "系统不支持改操作");
                    }
                }
            };

            // The sheet is built on the picker's context; its three views each get a listener
            // holding the dialog so a tap can dismiss it.
            BottomSheetDialog dialog = new BottomSheetDialog(picker.context);
            if (dialog.getWindow() != null) {
                dialog.getWindow().getAttributes().windowAnimations = R.style.H5SdKBottomDialogAnimation;
            }
            View view = LayoutInflater.from(picker.context).inflate(R.layout.h5sdk_ocr_bottom_share_dialog, null);
            ImageView cancelIcon = (ImageView) view.findViewById(R.id.iv_cancel);
            LinearLayout ocrScanLayout = (LinearLayout) view.findViewById(R.id.ll_ocr_scan);
            LinearLayout localPhotoLayout = (LinearLayout) view.findViewById(R.id.ll_local_photo);
            cancelIcon.setOnClickListener(new DismissClickListener(dialog));
            ocrScanLayout.setOnClickListener(new OcrScanClickListener(picker, dialog));
            localPhotoLayout.setOnClickListener(new LocalPhotoClickListener(picker, dialog));
            dialog.setContentView(view);
            dialog.show();
        } else {
            // Same scanner launch as the "ocr_scan" branch, with the current side and the
            // horizontal flag passed as extras.
            presenter.reportFaceAuth(EventConstants.OCR_SCAN_START);
            Intent intent = new Intent(this, IDCardScanActivity.class);
            intent.putExtra("side", side);
            intent.putExtra("isvertical", false);
            startActivityForResult(intent, 1102);
        }
    }

    @Override
    public final void showAuthError(String message) {
        AuthorityDialogFragment.Builder builder = new AuthorityDialogFragment.Builder(this)
                .setIconRes(R.drawable.h5sdk_svg_small_identity);
        builder.title = message;
        // Uses the same "ocr_errno" tag as the OCR and face error dialogs, but retry goes through
        // its own listener.
        builder.setPositiveButton("重新授权", new IdentityNextClickListener(this))
                .setNegativeButton("取消", null)
                .build()
                .show(getSupportFragmentManager(), "ocr_errno");
    }

    final void retakeFront() {

        // Starts the back-card scan through the presenter, passing step1Icon rather than
        // step2Icon.
        presenter.scanBackIdCard(step1Icon);
    }

    @Override
    public final void showFaceTimeout() {
        new AuthorityDialogFragment.Builder(this)
                .setIconRes(R.mipmap.icon_face_ocr_overtime)
                .setTitleRes(R.string.h5sdk_small_get_limit_id_and_face_time_hint)
                .setPositiveButtonRes(R.string.h5sdk_small_get_limit_i_see, new IdentityCloseClickListener(this))
                .build()
                .show(getSupportFragmentManager(), "ocr_face");
    }

    @Override
    public final void showFaceError(String message, boolean action) {
        // With action set, only the face step is reset and re-enabled; the card flags are left as
        // they are.
        if (action) {
            faceDone = false;
            step3Icon.setEnabled(true);
            refreshStatus();
        }
        AuthorityDialogFragment.Builder builder = new AuthorityDialogFragment.Builder(this)
                .setIconRes(R.drawable.h5sdk_svg_small_identity);
        builder.title = message;
        builder.setPositiveButton("重新授权", new IdentityRetryClickListener(this))
                .setNegativeButton("取消", null)
                .build()
                .show(getSupportFragmentManager(), "ocr_errno");
    }

    final void retakeBack() {
        // Starts the face scan through the presenter with step3Icon.
        presenter.scanFace(step3Icon);
    }

    @Override
    public final void startLiveness() {
        // Result comes back as request 1103 in onActivityResult.
        startActivityForResult(new Intent(this, LivenessActivity.class), 1103);
    }

    @Override
    public final void showFaceAuthError(String message) {
        AuthorityDialogFragment.Builder builder = new AuthorityDialogFragment.Builder(this)
                .setIconRes(R.drawable.h5sdk_svg_small_identity);
        builder.title = message;
        builder.setPositiveButton("重新授权", new IdentitySubmitClickListener(this))
                .setNegativeButton("取消", null)
                .build()
                .show(getSupportFragmentManager(), "ocr_errno");
    }

    final void retakeBackStep() {

        // Calls the back-card scan with step1Icon, the same call as retakeFront.
        presenter.scanBackIdCard(step1Icon);
    }

    @Override
    public final void resetAll() {

        // Clears the card flags and bytes but leaves faceDone, so a later refreshStatus keeps the
        // face label as done.
        frontDone = false;
        backDone = false;
        refreshStatus();
        if (frontImage != null) {
            frontImage = null;
        }
        if (backImage != null) {
            backImage = null;
        }
        if (portraitImage != null) {
            portraitImage = null;
        }
    }

    @Override
    public final void onFaceSuccess() {
        // Reveals the face step and hides the skip link; it does not set faceDone, which is only
        // set from the liveness result.
        continueAuthText.setVisibility(View.GONE);
        step3TitleText.setVisibility(View.VISIBLE);
        step3Layout.setVisibility(View.VISIBLE);
        ToastUtils.toast(0, "获取成功");
    }

    @Override
    public final void onFaceFail() {
        // Re-enables the face icon so the user can try again, then opens the failure screen on top
        // of this one.
        faceDone = false;
        step3Icon.setEnabled(true);
        refreshStatus();
        openFailPage();
    }

    @Override
    public final void openWebUrl(String url) {

        // This screen is closed once the URL is handed to a new WebViewActivity.
        WebViewActivity.start(this, url);
        finish();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Cancelled or failed results only re-enable the tapped step's icon.
        if (resultCode == RESULT_OK) {

            // Request codes: 1101 local picker, 1102 card scanner, 1103 liveness, 1104 closes this
            // screen.
            if (requestCode == 1101) {// 选择本地图片

                try {
                    Uri imageUri = ImageUtils.getPickedImageUri(this, data);
                    if (imageUri != null) {
                        Bitmap bitmap = MediaStore.Images.Media.getBitmap(getContentResolver(), imageUri);
                        // The picker result carries no side, so the field set by the last step tap
                        // decides it; e.g. after onBackClick side is 1 and the photo fills the
                        // back.
                        if (side == 0) {
                            frontDone = true;
                            ToastUtils.toast(0, "获取成功");
                            step1Icon.setImageBitmap(bitmap);

                            // The preview shows the full bitmap, while the stored bytes are a JPEG
                            // copy for upload.
                            byte[] frontBytes = ImageUtils.compressBitmapToJpeg(bitmap);
                            frontImage = frontBytes;
                            frontSource = "LOCAL";

                        } else {
                            backDone = true;
                            step2Icon.setImageBitmap(bitmap);

                            byte[] backBytes = ImageUtils.compressBitmapToJpeg(bitmap);
                            backImage = backBytes;
                            backSource = "LOCAL";
                        }

                        refreshStatus();

                        // Upload runs only when both flags and both byte arrays are set; a side
                        // done only from showOcrInfo has null bytes, so the upload waits until
                        // both sides are captured here.
                        if (frontDone && backDone && frontImage != null && backImage != null) {
                            presenter.uploadIdPhotos(frontImage, backImage, portraitImage, frontSource, backSource);
                        }

                    } else {
                        ToastUtils.toast(1, "获取失败");
                    }
                } catch (Exception e) {
                    ToastUtils.toast(1, "获取失败");
                }

            } else if (requestCode == 1102) {//扫描身份证

                if (data != null) {
                    // This local shadows the side field; the scanner's returned extra wins,
                    // defaulting to 0 (front) when absent.
                    int side = data.getIntExtra("side", 0);

                    if (side == 0) {
                        frontDone = true;
                        ToastUtils.toast(0, "获取成功");
                        frontSource = "SCAN";

                        frontImage = data.getByteArrayExtra("idcardImg");

                        // The preview decodes the raw scanner bytes before they are replaced by
                        // the compressed JPEG below.
                        Bitmap bitmap = BitmapFactory.decodeByteArray(frontImage, 0, frontImage.length);
                        step1Icon.setImageBitmap(bitmap);
                        portraitImage = data.getByteArrayExtra("portraitImg");

                        // Portrait bytes come only with a front scan and are compressed together
                        // with the front image.
                        frontImage = ImageUtils.compressBytesToJpeg(frontImage);
                        portraitImage = ImageUtils.compressBytesToJpeg(portraitImage);
                    } else {
                        backDone = true;
                        backSource = "SCAN";

                        backImage = data.getByteArrayExtra("idcardImg");

                        Bitmap bitmap = BitmapFactory.decodeByteArray(backImage, 0, backImage.length);
                        step2Icon.setImageBitmap(bitmap);

                        backImage = ImageUtils.compressBytesToJpeg(backImage);
                    }

                    refreshStatus();

                    // Same upload rule as for local photos; e.g. front scanned, then back picked
                    // locally, uploads with sources "SCAN" and "LOCAL".
                    if (frontDone && backDone && frontImage != null && backImage != null) {
                        presenter.uploadIdPhotos(frontImage, backImage, portraitImage, frontSource, backSource);
                    }

                } else {
                    ToastUtils.toast(1, "获取失败");
                }

            } else if (requestCode == 1104) {
                finish();
            } else if (requestCode == 1103) {

                if (data != null) {
                    String liveness = data.getStringExtra("result");
                    try {
                        JSONObject obj = new JSONObject(liveness);
                        int resCode = obj.getInt("resultcode");
                        // Success is decided by comparing the JSON "resultcode" with the
                        // R.string.verify_success resource id.
                        if (resCode == R.string.verify_success) {
                            deltaString = data.getStringExtra("delta");
                            bestImage = data.getByteArrayExtra("image_best");
                            envImage = data.getByteArrayExtra("image_env");
                            action1Image = data.getByteArrayExtra("image_action1");
                            action2Image = data.getByteArrayExtra("image_action2");
                            action3Image = data.getByteArrayExtra("image_action3");

                            // All six outputs must be present; if any is missing the step stays
                            // undone and the icon is re-enabled for another try.
                            if (!TextUtils.isEmpty(deltaString) && bestImage != null && envImage != null && action1Image != null && action2Image != null && action3Image != null) {
                                faceDone = true;
                                ToastUtils.toast(0, "上传成功");

                                Bitmap bitmap = BitmapFactory.decodeByteArray(bestImage, 0, bestImage.length);
                                step3Icon.setImageBitmap(bitmap);

                                // The face upload runs right after the preview is set, with all
                                // six liveness outputs.
                                presenter.uploadFaceImages(deltaString, bestImage, envImage, action1Image, action2Image, action3Image);

                                refreshStatus();
                            } else {
                                faceDone = false;
                                step3Icon.setEnabled(true);
                                ToastUtils.toast(1, "获取失败");
                            }

                        } else {
                            // Any other result code re-enables the icon and opens the failure
                            // screen, the same path as onFaceFail.
                            faceDone = false;
                            step3Icon.setEnabled(true);
                            openFailPage();
                        }

                    } catch (JSONException e) {
                        // A malformed result JSON is only logged; the flags stay as they were and
                        // the icon stays disabled.
                        e.printStackTrace();
                    }

                    // Runs after every liveness result that had data, so labels match faceDone
                    // whichever branch was taken.
                    refreshStatus();

                } else {
                    faceDone = false;
                    step3Icon.setEnabled(true);
                    ToastUtils.toast(1, "获取失败");
                }
            }
        } else if (requestCode == 1101 || requestCode == 1102) {
            (side == 0 ? step1Icon : step2Icon).setEnabled(true);
        } else if (requestCode == 1103) {
            // A cancelled liveness result only re-enables the face icon; the flags are untouched.
            step3Icon.setEnabled(true);
        }
    }

    private void openFailPage() {
        startActivity(new Intent(this, AuthFaceLiveResultFailActivity.class));
    }

    @Override
    public void onDestroy() {

        super.onDestroy();

        // Drops the image bytes held for upload.
        if (frontImage != null) {
            frontImage = null;
        }
        if (backImage != null) {
            backImage = null;
        }
        if (portraitImage != null) {
            portraitImage = null;
        }
        if (mainHandler != null) {
            mainHandler.removeCallbacks(null);
            mainHandler = null;
        }
        // Interrupt only sets the thread's interrupt flag; the license runnable must react to it
        // to stop early.
        if (livenessThread != null) {
            try {
                livenessThread.interrupt();
                livenessThread = null;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }


    @Override
    public void onBackPressed() {
        SdkManager sdkManager = SdkManager.getInstance();
        // A missing session counts as an empty token, which takes the local navigation branch
        // below.
        String token = sdkManager.session != null ? sdkManager.session.getToken() : "";
        // Without a token: the report scene just finishes, a supplied webUrl reopens in a
        // WebViewActivity, and otherwise a BACK_ENTRANCE event is posted; with a token the event
        // is always posted and this screen is not finished here.
        if (TextUtils.isEmpty(token)) {
            if (!TextUtils.isEmpty(scenesType) && scenesType.equals("report_ocr")) {
                finish();
            } else if (!TextUtils.isEmpty(webUrl)) {
                WebViewActivity.start(this, webUrl);
                finish();
            } else {
                EventHelper.postEvent(EventEnum.BACK_ENTRANCE);
            }
        } else {
            EventHelper.postEvent(EventEnum.BACK_ENTRANCE);
        }
    }
}
