/*
 * Two-step ID card capture screen. Taps on the front and back images go to click listeners. The
 * scan result comes back through onActivityResult with request 1001, where the "side" extra
 * chooses front (0) or back (anything else). Each image is previewed, compressed and kept; once
 * both sides are present, the pair is uploaded through the presenter. frontDone and backDone drive
 * refreshViews, which sets the status texts, the placeholder images and whether the next button is
 * enabled. A background thread started in onCreateView runs LicenseCheckRunnable, and onDestroy
 * clears the images, the handler and that thread.
 */
package com.pridazo.qqx.view.fragment;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.pridazo.qqx.R;
import com.pridazo.qqx.component.DaggerFragmentComponent;
import com.pridazo.qqx.core.Navigator;
import com.pridazo.qqx.core.UserManager;
import com.pridazo.qqx.databinding.FragmentUploadIdcardBinding;
import com.pridazo.qqx.model.CredentialsInfo;
import com.pridazo.qqx.presenter.IdCardPresenter;
import com.pridazo.qqx.utils.android.ImageCompressor;
import com.pridazo.qqx.utils.android.ToastUtils;
import com.pridazo.qqx.view.IdCardView;
import com.pridazo.qqx.view.widget.dialog.AuthorityDialogFragment;

import javax.inject.Inject;

/**
 * A simple {@link Fragment} subclass.
 */
public class UploadIDCardFragment extends LifeCycleFragment<IdCardPresenter> implements IdCardView {

    @Inject
    Navigator dependency;

    @Inject
    UserManager userManager;

    FragmentUploadIdcardBinding binding;

    CredentialsInfo credentials;

    /**
     * Created in onCreateView on the main thread, so it is bound to the main looper; onDestroy
     * sets it to null.
     */
    Handler handler;

    /**
     * Holds the compressed bytes once onActivityResult has run; an image is uploaded only when
     * both arrays are non-null.
     */
    private byte[] frontImage;
    private byte[] backImage;

    /**
     * Replaced on every startWorker call and interrupted in onDestroy.
     */
    private Thread uploadThread = null;

    boolean submitted = false;

    /**
     * Set true by onActivityResult for each side and cleared by reset; refreshViews reads both.
     */
    boolean frontDone = false;
    boolean backDone = false;

    /**
     * Package-visible; startRecognition passes its current value to the navigator.
     */
    int requestCode = 0;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set in onCreate, before onCreateView inflates the layout.
        getActivity().setTheme(R.style.AppTheme_GrayActionMenu);
        getHostActivity().setTitle("添加身份证");
        getHostActivity().enableHomeAsUp();
        setHasOptionsMenu(true);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        binding = (FragmentUploadIdcardBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_upload_idcard, container, false);

        handler = new Handler();
        // Each onCreateView starts a new worker thread.
        startWorker();

        binding.ivStep1.setOnClickListener(new IdCardFrontClickListener(this));
        binding.ivStep2.setOnClickListener(new IdCardBackClickListener(this));
        binding.btnNext.setOnClickListener(new IdCardSubmitClickListener(this));

        return binding.getRoot();
    }

    final void startWorker() {
        uploadThread = new Thread(new LicenseCheckRunnable(this));
        uploadThread.start();
    }

    final void showLiveErrorDialog() {
        // The negative button finishes the activity, and the positive button retries via
        // RetryClickListener.
        new AuthorityDialogFragment.AuthorityDialogBuilder(getContext())
                .setIcon(R.drawable.svg_time)
                .setPrompt(R.string.net_auth_live_error)
                .setNegative(new FinishActivityClickListener(this))
                .setPositive(R.string.net_error_retry, new RetryClickListener(this))
                .build().show(getFragmentManager(), "ocr_face");
    }

    private void refreshViews() {
        binding.tvStep1State.setTextColor(frontDone ? getResources().getColor(R.color.text_green) : getResources().getColor(R.color.black_id_card_default));
        binding.tvStep1State.setText(frontDone ? "身份证正面信息识别成功" : "添加身份证头像页");
        binding.tvStep2State.setTextColor(backDone ? getResources().getColor(R.color.text_green) : getResources().getColor(R.color.black_id_card_default));
        binding.tvStep2State.setText(backDone ? "身份证反面信息识别成功" : "添加身份证国徽页");

        // Placeholders are restored only for sides not done; the back placeholder is restored only
        // when the front is also not done. After reset, both are false, so both placeholders
        // return.
        if (!frontDone) {
            binding.ivStep1.setImageResource(R.drawable.ic_upload_driver1);
            if (!backDone) {
                binding.ivStep2.setImageResource(R.drawable.ic_upload_driver2);
            }
        }
        // The next button is enabled only when both sides have been captured.
        binding.btnNext.setEnabled(frontDone && backDone);
    }

    @Override
    protected void setupComponent() {
        DaggerFragmentComponent.builder()
                .appComponent(getAppComponent())
                .fragmentModule(getFragmentModule())
                .build().inject(this);
    }

    @Override
    public void startRecognition() {
        dependency.startIdCardScan(this, requestCode);
    }

    @Override
    public void reset() {
        // The views are refreshed before the image arrays are dropped.
        frontDone = backDone = false;
        refreshViews();

        if (frontImage != null) {
            frontImage = null;
        }
        if (backImage != null) {
            backImage = null;
        }
    }

    @Override
    public void onUploadSuccess(CredentialsInfo info) {
        // The type is set to "1" before the info is stored in credentials.
        info.setType("1");
        credentials = info;
        ToastUtils.show(Toast.LENGTH_SHORT, "上传成功");
    }

    @Override
    public void showError(String message) {
        AuthorityDialogFragment.AuthorityDialogBuilder builder = new AuthorityDialogFragment.AuthorityDialogBuilder(getContext())
                .setIcon(R.drawable.svg_small_identity);
        builder.prompt = message;
        // Retry goes to IdCardFrontUploadClickListener; cancel has no listener.
        builder.setPositive("重新授权", new IdCardFrontUploadClickListener(this))
                .setNegative("取消", null)
                .build().show(getFragmentManager(), "ocr_errno");
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == 1001 && resultCode == Activity.RESULT_OK) {
            if (data != null) {
                // A missing "side" extra defaults to 0, so it is treated as the front.
                int side = data.getIntExtra("side", 0);
                if (side == 0) {
                    frontDone = true;
                    ToastUtils.show(Toast.LENGTH_SHORT, "获取成功");
                    frontImage = data.getByteArrayExtra("idcardImg");
                    // The preview is decoded from the uncompressed bytes, and the compressed copy
                    // then replaces the array.
                    Bitmap bitmap = BitmapFactory.decodeByteArray(frontImage, 0, frontImage.length);
                    binding.ivStep1.setImageBitmap(bitmap);
                    frontImage = ImageCompressor.compress(frontImage);
                    refreshViews();
                } else {
                    backDone = true;
                    backImage = data.getByteArrayExtra("idcardImg");
                    Bitmap bitmap = BitmapFactory.decodeByteArray(backImage, 0, backImage.length);
                    binding.ivStep2.setImageBitmap(bitmap);
                    backImage = ImageCompressor.compress(backImage);
                    refreshViews();
                }

                // Runs after every accepted scan, so rescanning one side once both are done
                // uploads the pair again.
                if (frontDone && backDone && frontImage != null && backImage != null) {
                    // submit to server
                    getPresenter().uploadIdCardPhotos(frontImage, backImage);
                }
            } else {
                ToastUtils.show(Toast.LENGTH_LONG, "获取失败");
            }
        } else if (requestCode == 10010) {
            if (resultCode == Activity.RESULT_OK) {
                getActivity().finish();
            }
        }
    }

    @Override
    public void onDestroy() {

        super.onDestroy();

        if (frontImage != null) {
            frontImage = null;
        }

        if (backImage != null) {
            backImage = null;
        }

        if (handler != null) {
            handler.removeCallbacks(null);
            handler = null;
        }

        if (uploadThread != null) {
            try {
                // interrupt only requests a stop; LicenseCheckRunnable has to respond to it.
                uploadThread.interrupt();
                uploadThread = null;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
