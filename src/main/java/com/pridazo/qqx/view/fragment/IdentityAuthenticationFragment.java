package com.pridazo.qqx.view.fragment;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.evvera.faceid.live.LivenessActivity;
import com.evvera.faceid.ocr.util.Util;
import com.megvii.idcardquality.IDCardQualityLicenseManager;
import com.megvii.licensemanager.Manager;
import com.megvii.livenessdetection.LivenessLicenseManager;
import com.pridazo.qqx.R;
import com.pridazo.qqx.component.DaggerFragmentComponent;
import com.pridazo.qqx.core.Navigator;
import com.pridazo.qqx.core.UserManager;
import com.pridazo.qqx.databinding.FragmentIdentityAuthenticationBinding;
import com.pridazo.qqx.model.FaceOcrViewInfo;
import com.pridazo.qqx.presenter.FaceOcrPresenter;
import com.pridazo.qqx.utils.android.ImageLoadUtils;
import com.pridazo.qqx.utils.android.ToastUtils;
import com.pridazo.qqx.view.FaceOcrView;
import com.pridazo.qqx.view.widget.dialog.AuthorityDialogFragment;

import org.json.JSONException;
import org.json.JSONObject;

import javax.inject.Inject;

/**
 * 身份认证: ID card front, then back, then the face step, each needing the one before. Nothing
 * starts until the recognition licences are there (isAuthorized); the final confirm hands over to
 * the identity info page.
 */
public class IdentityAuthenticationFragment extends LifeCycleFragment<FaceOcrPresenter> implements FaceOcrView {

    @Inject
    Navigator navigator;
    @Inject
    UserManager userManager;

    FragmentIdentityAuthenticationBinding binding;
    /**
     * The failed licence check is posted back to the main thread through this handler. onDestroy
     * nulls it, and that is how the worker thread learns the page is gone.
     */
    Handler handler;

    /**
     * Set by the licence check only when both cached licences are valid.
     */
    boolean isAuthorized = false;
    /**
     * These step flags are set by a scan result or by the server state in showFaceOcrInfo. Only
     * all three together enable the confirm button.
     */
    boolean frontDone = false;
    boolean backDone = false;
    boolean thirdStepDone = false;
    /**
     * 0 for the front of the ID card and 1 for its back; set by the step listeners before a scan.
     */
    int currentSide = 0;

    /**
     * The images are kept until both sides are scanned, because the upload sends front, back and
     * portrait together.
     */
    private byte[] frontImage;
    private byte[] backImage;
    /**
     * The portrait comes only with the front scan and may be null.
     */
    private byte[] portraitImage;

    /**
     * Starts the licence check; each start runs it again on a new worker thread.
     */
    final LicenseTimer timer = new LicenseTimer();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = android.databinding.DataBindingUtil.inflate(inflater, R.layout.fragment_identity_authentication, container, false);
        // Created here on the main thread, so posts run on the main looper.
        handler = new Handler();
        binding.stepOneIcon.setOnClickListener(new IdentityAuthFrontClickListener(this));
        binding.stepTwoIcon.setOnClickListener(new IdentityAuthBackClickListener(this));
        binding.stepThreeIcon.setOnClickListener(new IdentityNextClickListener(this));
        binding.confirmButton.setOnClickListener(new IdentityVerifyClickListener(this));
        binding.continueToAuthText.setOnClickListener(new IdentityRetryClickListener(this));
        // The link to the identity info page shows only when the route lets the ID card be skipped.
        binding.continueToAuthText.setVisibility(getActivity().getIntent()
                .getBooleanExtra("Navigation_key_id_card_is_skip", false) ? View.VISIBLE : View.GONE);
        // The check starts on every view creation, so a recreated view runs it again.
        timer.start();
        return binding.getRoot();
    }

    @Override
    protected final void setupComponent() {
        DaggerFragmentComponent.builder()
                .appComponent(getAppComponent())
                .fragmentModule(getFragmentModule())
                .build()
                .inject(this);
    }

    static void onNoopClick() {

    }

    /**
     * Shown when a step is tapped before the licences are there, and when the check fails: exit
     * closes the page, retry runs the check again.
     */
    final void requestAuthorization() {
        new AuthorityDialogFragment.AuthorityDialogBuilder(getContext())
                .setIcon(R.drawable.svg_time)
                .setPrompt(R.string.net_auth_live_error)
                .setNegative(new IdentityFinishClickListener(this))
                .setPositive(R.string.net_error_retry, new IdentityStartClickListener(this))
                .build()
                .show(getFragmentManager(), "ocr_face");
    }

    /**
     * The retry listener differs per step. Cancel is given no listener of its own.
     */
    private void showError(String message, View.OnClickListener retry) {
        AuthorityDialogFragment.AuthorityDialogBuilder builder = new AuthorityDialogFragment.AuthorityDialogBuilder(getContext())
                .setIcon(R.drawable.svg_small_identity);
        builder.prompt = message;
        builder.setPositive("重新授权", retry)
                .setNegative("取消", null)
                .build()
                .show(getFragmentManager(), "ocr_errno");
    }

    /**
     * Texts, colours and the confirm button follow the three done flags. Pictures are reset only
     * for steps not done.
     */
    private void refreshStatus() {
        int done = getResources().getColor(R.color.text_blue);
        int undone = getResources().getColor(R.color.black_id_card_default);
        binding.stepOneStateText.setTextColor(frontDone ? done : undone);
        binding.stepOneStateText.setText(frontDone ? "身份证正面信息识别成功" : "请确保身份证正面信息完整清晰");
        binding.stepTwoStateText.setTextColor(backDone ? done : undone);
        binding.stepTwoStateText.setText(backDone ? "身份证反面信息识别成功" : "请确保身份证反面信息完整清晰");
        binding.stepThreeStateText.setTextColor(thirdStepDone ? done : undone);
        binding.stepThreeStateText.setText(thirdStepDone ? "人脸验证通过" : "请按提示完成人脸识别操作");
        // A done step keeps the picture that the scan or the server put there, so only undone
        // steps get the placeholder.
        if (!frontDone) {
            binding.stepOneIcon.setImageResource(R.mipmap.bg_ocr_step_undone_1);
        }
        if (!backDone) {
            binding.stepTwoIcon.setImageResource(R.mipmap.bg_ocr_step_undone_2);
        }
        if (!thirdStepDone) {
            binding.stepThreeIcon.setImageResource(R.mipmap.bg_ocr_step_undone_3);
        }
        // In this class, only this line enables confirm, and only when all three steps are done.
        binding.confirmButton.setEnabled(frontDone && backDone && thirdStepDone);
    }

    /**
     * A step already running makes the presenter drop a second tap.
     */
    @Override
    public final boolean isBusy() {
        // This follows the host's loading state. Without a BaseView host it reports false, so taps
        // are never dropped in that case.
        return isLoading();
    }

    /**
     * The steps the server already has count as done; null means the state could not be loaded,
     * and the steps are locked.
     */
    @Override
    public final void showFaceOcrInfo(FaceOcrViewInfo info) {
        if (info != null) {
            // Front and back count as done only together.
            frontDone = backDone = !TextUtils.isEmpty(info.getIdCardFront()) && !TextUtils.isEmpty(info.getIdCardBack());
            if (frontDone) {
                ImageLoadUtils.loadImage(getContext(), info.getIdCardFront(), binding.stepOneIcon);
                ImageLoadUtils.loadImage(getContext(), info.getIdCardBack(), binding.stepTwoIcon);
            }
            // The face step is judged on its own, so it can count as done while the card sides do
            // not.
            thirdStepDone = !TextUtils.isEmpty(info.getFaceBest());
            if (thirdStepDone) {
                ImageLoadUtils.loadImage(getContext(), info.getFaceBest(), binding.stepThreeIcon);
            }
            refreshStatus();
        } else {
            // The icons stay disabled. resetIdCardPhotos enables the first two again, and nothing
            // in this class enables the third.
            frontDone = backDone = thirdStepDone = false;
            binding.stepOneIcon.setEnabled(false);
            binding.stepTwoIcon.setEnabled(false);
            binding.stepThreeIcon.setEnabled(false);
            binding.confirmButton.setEnabled(false);
            ToastUtils.show(1, "网络异常，请稍后重试");
        }
    }

    @Override
    public final void onIdCardOrderRefused() {
        // Unlike onLiveCreateRefused, this button's listener is not given this fragment.
        new AuthorityDialogFragment.AuthorityDialogBuilder(getContext())
                .setIcon(R.mipmap.icon_face_ocr_overtime)
                .setPositive("我知道了", IdentityNoopClickListener.INSTANCE)
                .build()
                .show(getFragmentManager(), "ocr_face");
    }

    @Override
    public final void showIdCardCreateError(String message) {
        showError(message, new IdentityUploadClickListener(this));
    }

    @Override
    public final void openIdCardCamera() {
        // currentSide must be set by the step listener before this runs. The scan result still
        // reports its own side.
        navigator.startIdCardScan(this, currentSide);
    }

    @Override
    public final void showIdCardPermissionDenied(String message) {
        showError(message, new IdentityFaceClickListener(this));
    }

    /**
     * Both sides are cleared and can be scanned again.
     */
    @Override
    public final void resetIdCardPhotos() {
        frontDone = backDone = false;
        // The portrait goes too, since it belongs to the front scan.
        frontImage = backImage = portraitImage = null;
        binding.stepOneIcon.setEnabled(true);
        binding.stepTwoIcon.setEnabled(true);
        refreshStatus();
    }

    @Override
    public final void onIdCardVerified() {
        ToastUtils.show(0, "获取成功");
    }

    @Override
    public final void onLiveCreateRefused() {
        new AuthorityDialogFragment.AuthorityDialogBuilder(getContext())
                .setIcon(R.mipmap.icon_face_ocr_overtime)
                .setPositive("我知道了", new IdentityCloseClickListener(this))
                .build()
                .show(getFragmentManager(), "ocr_face");
    }

    @Override
    public final void showLiveCreateError(String message) {
        showError(message, new IdentityOcrClickListener(this));
    }

    @Override
    public final void showLivePermissionDenied(String message) {
        showError(message, new IdentityOcrClickListener(this));
    }

    @Override
    public final void openLiveCamera() {
        // 1103 is the request code that onActivityResult checks for the liveness result.
        startActivityForResult(new Intent(getContext(), LivenessActivity.class), 1103);
    }

    /**
     * The checks are done: the identity info page comes next.
     */
    @Override
    public final void showVerifyResult() {
        // getActivity() is not checked here, so this must only run while the fragment is attached.
        navigator.openIdentityInfo(getContext());
        getActivity().finish();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled scan or liveness check changes no state.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        // Request code 1001 carries an ID card scan.
        if (requestCode == 1001) {
            if (data == null) {
                ToastUtils.show(1, "获取失败");
                return;
            }
            // The scanner reports the side it scanned; 0 is the front.
            byte[] image = data.getByteArrayExtra("idcardImg");
            // decodeByteArray returns null for bytes it cannot decode, and setImageBitmap(null)
            // then clears the icon.
            Bitmap bitmap = BitmapFactory.decodeByteArray(image, 0, image.length);
            if (data.getIntExtra("side", 0) == 0) {
                frontDone = true;
                frontImage = image;
                portraitImage = data.getByteArrayExtra("portraitImg");
                binding.stepOneIcon.setImageBitmap(bitmap);
            } else {
                backDone = true;
                backImage = image;
                binding.stepTwoIcon.setImageBitmap(bitmap);
            }
            refreshStatus();
            // The upload starts once both sides hold a picture.
            if (frontImage != null && backImage != null) {
                getPresenter().uploadIdCardPhotos(frontImage, backImage, portraitImage);
            }
        } else if (requestCode == 1103 && data != null) {
            try {
                // Malformed JSON lands in the catch, where it is only logged and no step flag
                // changes.
                JSONObject result = new JSONObject(data.getStringExtra("result"));
                if (result.getInt("resultcode") == R.string.verify_success) {
                    thirdStepDone = true;
                    // image_best is optional. Without it the step still counts as done but keeps
                    // its current icon.
                    byte[] best = data.getByteArrayExtra("image_best");
                    if (best != null) {
                        binding.stepThreeIcon.setImageBitmap(BitmapFactory.decodeByteArray(best, 0, best.length));
                    }
                    refreshStatus();
                    // The presenter is told at once, without waiting for the confirm button.
                    getPresenter().showVerifyResult();
                } else {
                    thirdStepDone = false;
                    refreshStatus();
                    ToastUtils.show(1, "获取失败");
                }
            } catch (JSONException e) {
                timber.log.Timber.w(e);
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The image buffers are dropped with the fragment.
        frontImage = backImage = portraitImage = null;
        if (handler != null) {
            // Clearing and nulling the handler makes a licence check that is still running skip
            // the dialog, since run posts only while the handler is set.
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }
    }

    /**
     * Fetches the ID card quality and liveness licences on a worker thread. Both cached licences
     * must check above zero to authorize the steps; otherwise the authorization dialog is shown on
     * the main thread.
     */
    final class LicenseTimer implements Runnable {

        void start() {
            new Thread(this).start();
        }

        @Override
        public void run() {
            // The activity is read once. After detach getActivity() returns null, and the check
            // stops before any network call.
            Activity activity = getActivity();
            if (activity == null) {
                return;
            }
            Manager manager = new Manager(activity);
            IDCardQualityLicenseManager idCardLicense = new IDCardQualityLicenseManager(activity);
            LivenessLicenseManager livenessLicense = new LivenessLicenseManager(activity);
            manager.registerLicenseManager(idCardLicense);
            manager.registerLicenseManager(livenessLicense);
            // This is a network fetch, which is why the check runs on a worker thread.
            manager.takeLicenseFromNetwork(Util.getUUIDString(activity));
            // Both cached licences must check above zero. Zero or below for either one shows the
            // authorization dialog instead.
            if (idCardLicense.checkCachedLicense() > 0 && livenessLicense.checkCachedLicense() > 0) {
                isAuthorized = true;
            } else if (Looper.getMainLooper() == Looper.myLooper()) {
                requestAuthorization();
            } else if (handler != null) {
                handler.post(() -> requestAuthorization());
            }
        }
    }
}
