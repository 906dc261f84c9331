/*
 * Profile screen that shows the user's avatar, name and masked phone number, with a logout button
 * and an avatar-change flow. After setupComponent injects the fields, the ProfilePresenter drives
 * the view through the ProfileView callbacks. Avatar changes run through onActivityResult: an
 * image picked with request 3 or 4 is sent to a crop activity as request 5, and the cropped result
 * is uploaded; request 6 uploads the first item of a media picker result directly. Any
 * PermissionException on the way asks for the missing permissions with the RxPermissions instance
 * created in onCreate.
 */
package com.pridazo.qqx.view.fragment;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.pridazo.qqx.R;
import com.pridazo.qqx.component.DaggerFragmentComponent;
import com.pridazo.qqx.core.AppConfig;
import com.pridazo.qqx.core.Navigator;
import com.pridazo.qqx.core.UserManager;
import com.pridazo.qqx.databinding.FragmentUserInfoBinding;
import com.pridazo.qqx.error.PermissionException;
import com.pridazo.qqx.model.UserInfo;
import com.pridazo.qqx.presenter.ProfilePresenter;
import com.pridazo.qqx.utils.android.ImageCompressor;
import com.pridazo.qqx.utils.android.ImageLoadUtils;
import com.pridazo.qqx.view.ProfileView;
import com.pridazo.qqx.view.fragment.dialog.LoginDialogFragment;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.util.List;

import javax.inject.Inject;

public class UserInfoFragment extends LifeCycleFragment<ProfilePresenter> implements ProfileView {
    /**
     * Filled in by the component injection in setupComponent, together with the two fields below.
     */
    @Inject
    Navigator store;
    @Inject
    AppConfig appConfig;

    @Inject
    UserManager userManager;

    /**
     * Assigned in onCreateView; the ProfileView callbacks write through it, so they rely on the
     * view having been created.
     */
    private FragmentUserInfoBinding binding;
    /**
     * Created once in onCreate and reused for every permission request in onActivityResult.
     */
    private RxPermissions permissionRequester;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getHostActivity().setTitle(R.string.user_info_title);
        getHostActivity().enableHomeAsUp();
        // RxPermissions is bound to the host activity, so requests made later from
        // onActivityResult go through that activity.
        permissionRequester = new RxPermissions(getActivity());
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = android.databinding.DataBindingUtil.inflate(inflater, R.layout.fragment_user_info, container, false);
        // The layout receives the presenter so its bindings can call it directly.
        binding.setPresenter(resolvePresenter());
        binding.rlAvatar.setOnClickListener(new UserInfoActionClickListener(this));

        // The name row uses a shared stateless listener rather than one bound to this fragment.
        binding.rlName.setOnClickListener(UserInfoStaticClickListener.INSTANCE);

        binding.btnLogout.setOnClickListener(new LogoutDialogClickListener(this));
        return binding.getRoot();
    }

    /**
     * Asks the presenter to open the image picker, reading the presenter field directly instead of
     * calling resolvePresenter.
     */
    final void requestUserInfo() {
        ((ProfilePresenter) presenter).openImagePicker();
    }

    static final void doNothing(){

    }

    @Override
    protected final void setupComponent() {
        // Builds the fragment component from the app component and fragment module, then injects
        // the three @Inject fields of this fragment.
        DaggerFragmentComponent.builder().appComponent(getAppComponent()).fragmentModule(getFragmentModule())
                .build().inject(this);
    }

    @Override
    public final void showLoginDialog() {
        LoginDialogFragment fragment = new LoginDialogFragment();
        // The dialog is shown under the tag "login" in this fragment's fragment manager.
        fragment.show(getFragmentManager(), "login");
    }

    @Override
    public final void refreshUserInfo() {
        UserInfo userInfo = userManager.getUserInfo();
        // With no stored user info, the screen is left unchanged.
        if (userInfo != null) {
            if (!TextUtils.isEmpty(userInfo.getPortrait())) {
                // Loads the portrait URL into the avatar with rounded corners on all four corners;
                // an empty URL falls back to the default header drawable.
                ImageLoadUtils.loadTransformedImage(getContext(),
                        userInfo.getPortrait(),
                        binding.ivAvatar,
                        17, jp.wasabeef.glide.transformations.RoundedCornersTransformation.CornerType.ALL);
            } else {
                binding.ivAvatar.setImageResource(R.drawable.icon_default_header);
            }
            // A verified user sees their real name with the arrow hidden. Otherwise the row shows
            // a "去认证" prompt and the arrow stays visible as a cue to tap.
            if (userInfo.isAuth()) {
                binding.tvName.setText(userInfo.getName());
                binding.ivNameArrow.setVisibility(View.GONE);
            } else {
                binding.tvName.setText("去认证");
                binding.ivNameArrow.setVisibility(View.VISIBLE);
            }
            //手机号中间四位用星号隐藏
            StringBuilder phone  = new StringBuilder(userInfo.getMobile());
            // Characters at indices 3 to 6 become four stars, so 13812345678 becomes 138****5678.
            // A number shorter than 7 but at least 3 long is still masked, because replace clamps
            // the end to the length. One shorter than 3 throws StringIndexOutOfBoundsException,
            // and a null mobile throws NullPointerException when the StringBuilder is created.
            phone.replace(3,7,"****");
            String newPhone = phone.toString();
            binding.tvPhone.setText(newPhone);

        }

    }

    @Override
    public final void setAuthVisible(boolean visable) {
        // Shows the logout button when true; when false it is GONE, so it takes no layout space.
        binding.btnLogout.setVisibility(visable ? View.VISIBLE : View.GONE);
    }

    @Override
    public final void goBack() {
        // Leaves the screen through the activity's normal back handling.
        getActivity().onBackPressed();
    }

    @Override
    public final void showPictureChooser() {
        // Lists the choices from the user_info_choose_pic_items array;
        // AvatarSourceDialogClickListener handles the chosen index.
        new AlertDialog.Builder(getActivity())
                .setItems(R.array.user_info_choose_pic_items, new AvatarSourceDialogClickListener(this))
                .setTitle("选择头像")
                .show();
    }

    /**
     * Starts the intent for a result only if some activity can handle it. When none can, or when
     * the query or start throws, it shows a toast instead of crashing.
     */
    final void startIntentSafely(Intent intent, int requestCode) {
        try {
            // MATCH_DEFAULT_ONLY keeps only activities that accept the default category, which is
            // what an implicit start needs.
            List<ResolveInfo> resolveInfos = getActivity().getPackageManager().queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);
            if (resolveInfos.size() > 0) {
                startActivityForResult(intent, requestCode);
            } else {
                showToast(1, "系统不支持改操作");
            }
        } catch (Exception e) {
            showToast(1, "系统不支持改操作");
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Logs every request and result code at error level, whether or not the result is OK.
        Log.e("Vii","requestCode="+requestCode+",resultCode="+resultCode);
        // Cancelled or failed results are ignored entirely; the request codes are distinct, so at
        // most one branch below runs.
        if (resultCode == Activity.RESULT_OK) {
            // Request 3 result: the gallery URI is extracted and passed to the crop activity,
            // whose result comes back as request 5.
            if (3 == requestCode) {
                try {
                    Uri crop = ImageCompressor.getGalleryUri(getContext(), data);
                    if (crop != null) {
                        Intent intent = ImageCompressor.createCropIntent(getContext(), crop);
                        startIntentSafely(intent, 5);
                    }

                } catch (PermissionException e) {
                    // Requests the permissions named by the exception;
                    // ContextPhotoPermissionConsumer handles the grant result.
                    permissionRequester.request(e.permissions)
                            .subscribe(new ContextPhotoPermissionConsumer(this));
                }
            }

            // Request 4 result follows the same path as request 3, but takes the URI through
            // getSelectedUri and handles missing permissions with PhotoPermissionConsumer.
            if (4 == requestCode) {

                try {
                    Uri crop = ImageCompressor.getSelectedUri(getContext(), data);
                    if (crop != null) {
                        Intent intent = ImageCompressor.createCropIntent(getContext(), crop);
                        startIntentSafely(intent, 5);
                    }
                } catch (PermissionException e) {
                    permissionRequester.request(e.permissions)
                            .subscribe(new PhotoPermissionConsumer(this));
                }
            }

            // Request 5 is the crop result; its URI from getZoomUri is handed to the presenter for
            // upload.
            if (5 == requestCode) {
                try {
                    Uri uri = ImageCompressor.getZoomUri(getContext(), data);
                    ((ProfilePresenter) resolvePresenter()).uploadAvatar(uri);
                } catch (PermissionException e) {
                    // Requests the permissions named by the exception;
                    // ExternalPhotoPermissionConsumer handles the grant result.
                    permissionRequester.request(e.permissions)
                            .subscribe(new ExternalPhotoPermissionConsumer(this));
                }
            }
            if (6 == requestCode) {
                // A null intent or an empty result list leaves the avatar unchanged.
                List medias = data != null
                        ? data.getParcelableArrayListExtra("com.bilibili.boxing.Boxing.result")
                        : null;
                if (medias != null && medias.size() > 0) {
                    // Only the first selected item is used: its c() value is appended as a path
                    // segment to a file-scheme Uri, which is then uploaded.
                    com.bilibili.boxing.b.c.b_2 image = (com.bilibili.boxing.b.c.b_2) medias.get(0);
                    ((ProfilePresenter) resolvePresenter()).uploadAvatar(
                            new Uri.Builder().scheme("file").appendPath(image.c()).build());
                }
            }
        }
    }
}
