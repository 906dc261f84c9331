/*
 * Shows one saved credential's photos, passed in through the host activity's intent, and lets the
 * user preview or save them. onCreate reads the CredentialsInfo and sets the title, and
 * onCreateView copies its photo paths into fields and picks which image views to show. The click
 * handlers, reached through the presenter bound to the layout, open a preview of one photo. They
 * can also save the visible images as PNG files after the storage permission check in onSaveClick.
 */
package com.pridazo.qqx.view.fragment;

import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.ActivityOptionsCompat;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.pridazo.qqx.R;
import com.pridazo.qqx.databinding.FragmentLookCredentialsBinding;
import com.pridazo.qqx.component.DaggerFragmentComponent;
import com.pridazo.qqx.model.CredentialsInfo;
import com.pridazo.qqx.presenter.LookCredentialsPresenter;
import com.pridazo.qqx.utils.android.ImageCompressor;
import com.pridazo.qqx.utils.android.ImageLoadUtils;
import com.pridazo.qqx.utils.android.ToastUtils;
import com.pridazo.qqx.view.LookCredentialsView;
import com.pridazo.qqx.view.activity.BrowsePictureActivity;
import com.tbruyelle.rxpermissions2.RxPermissions;

public class LookCredentialsFragment extends LifeCycleFragment<LookCredentialsPresenter> implements LookCredentialsView {

    /**
     * Created in onCreateView; it is only used when the storage permission is not yet granted.
     */
    private RxPermissions permissions;

    FragmentLookCredentialsBinding binding;
    CredentialsInfo credentials;
    /**
     * Filled from credentials in onCreateView; the preview handlers read these, and an empty value
     * means a click does nothing.
     */
    String frontPhoto = "";
    String backPhoto = "";

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getHostActivity().enableHomeAsUp();
        // The credential arrives as the serializable extra "object"; if there is no intent or no
        // such extra, the host activity is finished.
        if (getActivity().getIntent() != null) {
            credentials = (CredentialsInfo) getActivity().getIntent().getSerializableExtra("object");
            if (credentials != null) {
                // Types "1" and "2" each get their own title, and every other type value gets the
                // third.
                if (credentials.getType().equals("1")) {
                    getHostActivity().setTitle("身份证");
                } else if (credentials.getType().equals("2")) {
                    getHostActivity().setTitle("护照");
                } else {
                    getHostActivity().setTitle("驾驶证");
                }
            } else {
                getActivity().finish();
            }
        } else {
            getActivity().finish();
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = android.databinding.DataBindingUtil.inflate(inflater, R.layout.fragment_look_credentials, container, false);
        binding.setPresenter((LookCredentialsPresenter) getPresenter());
        permissions = new RxPermissions(getActivity());

        // When onCreate found no credential, the bare layout is returned with no images, since the
        // activity is already finishing.
        if (credentials == null) {
            return binding.getRoot();
        }

        frontPhoto = credentials.getFrontPhoto();
        backPhoto = credentials.getBackPhoto();

        // Type "2" always shows only the first view with the front photo, even if that path is
        // empty; other types show each view only when its own path is non-empty.
        if (credentials.getType().equals("2")) {
            binding.ratioImageFirst.setVisibility(View.VISIBLE);
            binding.ratioImageSecond.setVisibility(View.GONE);
            ImageLoadUtils.loadImage(getContext(), frontPhoto, binding.ratioImageFirst);
        } else {
            // For example, a front path with an empty back path shows only ratioImageFirst, so
            // savePhotos later takes its single-image branch.
            if (!TextUtils.isEmpty(frontPhoto)) {
                binding.ratioImageFirst.setVisibility(View.VISIBLE);
                ImageLoadUtils.loadImage(getContext(), frontPhoto, binding.ratioImageFirst);
            } else {
                binding.ratioImageFirst.setVisibility(View.GONE);
            }

            if (!TextUtils.isEmpty(backPhoto)) {
                binding.ratioImageSecond.setVisibility(View.VISIBLE);
                ImageLoadUtils.loadImage(getContext(), backPhoto, binding.ratioImageSecond);
            } else {
                binding.ratioImageSecond.setVisibility(View.GONE);
            }

        }

        return binding.getRoot();
    }

    @Override
    protected final void setupComponent() {
        DaggerFragmentComponent.builder()//
                .appComponent(getAppComponent())//
                .fragmentModule(getFragmentModule())//
                .build()//
                .inject(this);
    }

    @Override
    public final void onFrontPhotoClick() {
        // 点击正面
        if(!TextUtils.isEmpty(frontPhoto)) {
            // 跳转预览页面
            startActivity(BrowsePictureActivity.newIntent(getContext(), frontPhoto), ActivityOptionsCompat.makeClipRevealAnimation(binding.ratioImageFirst,
                    binding.ratioImageFirst.getLeft(), binding.ratioImageFirst.getRight(), binding.ratioImageFirst.getWidth(), binding.ratioImageFirst.getHeight()).toBundle());
        }
    }

    @Override
    public final void onBackPhotoClick() {
        // 点击反面
        if(!TextUtils.isEmpty(backPhoto)) {
            // 跳转预览页面
            startActivity(BrowsePictureActivity.newIntent(getContext(), backPhoto), ActivityOptionsCompat.makeClipRevealAnimation(binding.ratioImageSecond,
                    binding.ratioImageSecond.getLeft(), binding.ratioImageSecond.getRight(), binding.ratioImageSecond.getWidth(), binding.ratioImageSecond.getHeight()).toBundle());
        }
    }

    @Override
    public final void onSaveClick() {
        // 点击保存
        try {
            // Saving writes to storage, so the permission is checked first; when it is already
            // granted, the photos are saved at once.
            int permission = ActivityCompat.checkSelfPermission(getContext(), "android.permission.WRITE_EXTERNAL_STORAGE");
            if (permission == PackageManager.PERMISSION_GRANTED) {
                savePhotos();
            } else {
                // When not granted, the request result for each permission goes to
                // LookCredentialsPermissionConsumer, which gets a reference to this fragment.
                permissions.requestEach("android.permission.WRITE_EXTERNAL_STORAGE").subscribe(new LookCredentialsPermissionConsumer(this));
            }
        } catch (Exception e) {
            ToastUtils.show(1, "云游宝需要授权存储权限");
        }
    }

    /**
     * Each image is saved from the view's drawing cache, so the file holds what is shown on
     * screen, not the original file at the photo path.
     */
    final void savePhotos() {
        // 正反面都显示时分别保存两张图片
        if (binding.ratioImageFirst.getVisibility() == View.VISIBLE && binding.ratioImageSecond.getVisibility() == View.VISIBLE) {
            binding.ratioImageFirst.setDrawingCacheEnabled(true);
            binding.ratioImageFirst.buildDrawingCache();
            Bitmap bitmap1 = binding.ratioImageFirst.getDrawingCache();
            // Both names carry the current time in milliseconds, prefixed with "front_" or
            // "back_", so that repeated saves get new names.
            String fileName1 = "front_" + System.currentTimeMillis() + ".png";

            binding.ratioImageSecond.setDrawingCacheEnabled(true);
            binding.ratioImageSecond.buildDrawingCache();
            Bitmap bitmap2 = binding.ratioImageSecond.getDrawingCache();
            String fileName2 = "back_" + System.currentTimeMillis() + ".png";

            // Because of &&, if the first save returns false the second is not attempted, and the
            // failure message is shown.
            if(ImageCompressor.saveBitmap(getContext(), bitmap1, fileName1)
                    && ImageCompressor.saveBitmap(getContext(), bitmap2, fileName2)) {
                ToastUtils.show(0, "保存成功");
            } else {
                ToastUtils.show(1, "保存失败");
            }
        } else {
            // With fewer than two visible images, only the visible image view is saved, under a bare
            // timestamp name.
            View photoView = binding.ratioImageFirst.getVisibility() == View.VISIBLE ? binding.ratioImageFirst : binding.ratioImageSecond;
            photoView.setDrawingCacheEnabled(true);
            photoView.buildDrawingCache();
            Bitmap bitmap = photoView.getDrawingCache();
            String fileName = System.currentTimeMillis() + ".png";
            // A single boolean from ImageCompressor.saveBitmap decides between the success and the
            // failure message.
            if(ImageCompressor.saveBitmap(getContext(), bitmap, fileName)) {
                ToastUtils.show(0, "保存成功");
            } else {
                ToastUtils.show(1, "保存失败");
            }
        }
    }
}
