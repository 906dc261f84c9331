package com.pridazo.qqx.presenter;

import android.Manifest;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Build;
import android.util.Log;

import com.pridazo.qqx.R;
import com.pridazo.qqx.annotation.MainScheduler;
import com.pridazo.qqx.core.ApiService;
import com.pridazo.qqx.core.RemoteFlagService;
import com.pridazo.qqx.core.UserManager;
import com.pridazo.qqx.error.ApiError;
import com.pridazo.qqx.error.ErrorHandlers;
import com.pridazo.qqx.utils.android.SystemIntentUtils;
import com.pridazo.qqx.utils.android.ToastUtils;
import com.pridazo.qqx.view.PermissionView;
import com.trello.rxlifecycle2.android.ActivityEvent;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Scheduler;

import javax.inject.Inject;

/**
 * Presenter for the permission screen. It loads the auth list on attach and turns runtime
 * permission results into follow-up requests, messages or a settings dialog.
 */
public final class PermissionPresenter extends MvpPresenter<PermissionView> {
  private final UserManager userManager;

  public final Scheduler mainScheduler;

  final RemoteFlagService permissionHelper;

  private final ApiService apiService;

  @Override
  public void attachView(PermissionView view) {
    // loadAuthList's callbacks read view, so the load starts only after the superclass attach.
    super.attachView(view);
    loadAuthList();
  }

  @Inject
  PermissionPresenter(
      UserManager userManager, ApiService apiService, @MainScheduler Scheduler mainScheduler, RemoteFlagService permissionHelper) {
    this.userManager = userManager;
    this.apiService = apiService;
    this.mainScheduler = mainScheduler;
    this.permissionHelper = permissionHelper;
  }

  /**
   * Bound to the activity's DESTROY event, with results delivered on mainScheduler. A response
   * that is not a success is dropped without feedback, and errors only show a toast.
   */
  public void loadAuthList() {
    apiService
        .authList()
        .compose(bindUntilEvent(ActivityEvent.DESTROY))
        .observeOn(mainScheduler)
        .subscribe(
                response -> {
                  if (response.isSuccess()) {
                    view.showPermissions(response.getData());
                  }
                },
                ErrorHandlers.toast(ToastErrorConsumer2.INSTANCE)::handle);
  }

  /**
   * Error path for LaunchConsumer's flag fetch. It hides loading before showing the message.
   */
  void onAuthError(ApiError e) throws Exception {
    Log.e("Vii","aBoolean44  - > "+e.getMessage());
    view.hideLoading();
    view.showToast(1,e.getMessage());
  }

  /**
   * Requests fine location. flatMap(Observable::just) re-emits each result unchanged.
   */
  public ObservableSource requestLocationPermission() throws Exception {
    return view
        .requestPermissionsRx(
            R.string.permission_location_denied,
            new String[]{Manifest.permission.ACCESS_FINE_LOCATION})
        .flatMap(Observable::just);
  }

  /**
   * Loading is hidden either way. A grant reloads the auth list and a denial shows the denied
   * message.
   */
  public void onLocationPermission(Boolean aBoolean) throws Exception {
    Log.e("Vii","aBoolean33  - > "+aBoolean);
    view.hideLoading();
    if (aBoolean) {
      loadAuthList();
    } else {
      view.showToastRes(1,R.string.permission_location_denied);
    }
  }

  public void onLocationPermissionError(ApiError e) throws Exception {
    Log.e("Vii","aBoolean44  - > "+e.getMessage());
    view.hideLoading();
    view.showToast(1,e.getMessage());
  }


  /**
   * Same shape as the location request, for reading external storage.
   */
  public ObservableSource requestStoragePermission() throws Exception {
    return view
            .requestPermissionsRx(
                    R.string.permission_read_sd_card_denied,
                    new String[]{Manifest.permission.READ_EXTERNAL_STORAGE})
            .flatMap(Observable::just);
  }


  public void onCameraPermission(Boolean aBoolean) throws Exception {
    view.hideLoading();
    if (aBoolean) {
      loadAuthList();
    } else {
      view.showToastRes(1,R.string.permission_camera_denied);
    }
  }

  public void onCameraPermissionError(ApiError e) throws Exception {
    view.hideLoading();
    view.showToast(1,e.getMessage());
  }


  /**
   * A grant switches to permissionHelper.requestContacts(). A denial shows the "book" dialog and
   * completes without emitting, so downstream handlers never receive false.
   */
  public ObservableSource requestContactPermission(final boolean showToastOnDeny) throws Exception {
    return view.requestPermissionsRx(R.string.permission_contact_denied, new String[]{Manifest.permission.READ_CONTACTS})
            .flatMap(
                    aBoolean -> {
                      if (aBoolean) {
                        return permissionHelper.requestContacts();
                      } else {
                        showPermissionDialog("book", showToastOnDeny);
                        return Observable.empty();
                      }
                    });
  }

  public void onContactPermission(Boolean aBoolean) throws Exception {
    view.hideLoading();
    if (aBoolean) {
      loadAuthList();
    } else {
      view.showToastRes(1,R.string.permission_contact_denied);
    }
  }

  public void onContactPermissionError(ApiError e) throws Exception {
    view.hideLoading();
    view.showToast(1,e.getMessage());
  }


  public ObservableSource requestCallLogPermission(final boolean showToastOnDeny) throws Exception{
    // The call log permission is only requested at runtime from API 16 on
    if (Build.VERSION.SDK_INT >= 16) {
      return view
              .requestPermissionsRx(R.string.permission_call_log_denied, new String[]{Manifest.permission.READ_CALL_LOG})
              .flatMap(
                      aBoolean -> {
                        if (aBoolean) {
                          return permissionHelper.requestCallLogs();
                        } else {
                          // A denial completes empty after the "telephone" dialog, as in
                          // requestContactPermission.
                          showPermissionDialog("telephone", showToastOnDeny);
                          return Observable.empty();
                        }
                      });
    } else {
      return permissionHelper.requestCallLogs();
    }
  }


  public void onCallLogPermission(Boolean aBoolean) throws Exception {
    view.hideLoading();
    if (aBoolean) {
      loadAuthList();
    } else {
      view.showToastRes(1,R.string.permission_call_log_denied);
    }
  }

  public void onCallLogPermissionError(ApiError e) throws Exception {
    view.hideLoading();
    view.showToast(1,e.getMessage());
  }



  // Explains why a denied permission is needed and offers to open the settings;
  // the cancel button is only offered when showToastOnDeny is false.
  public void showPermissionDialog(String type, boolean showToastOnDeny){
    // Any type other than "telephone", "book", "3", "photo" or "location" keeps this generic text.
    String title = "“示例应用” 需要使用相关权限";
    String message = "用于安全运营及预防恶意程序";
    if("telephone".equals(type)){
      title = "“示例应用” 需要使用通话记录权限";
      message = "用于安全运营及预防恶意程序";
    }else if("book".equals(type)){
      title = "“示例应用” 需要使用通讯录权限";
      message = "方便您填写联系人信息";
    }else if("3".equals(type)){
      title = "“示例应用” 需要使用短信权限";
      message = "用于读取“短信验证码”，确认是否是本人操作";
    }else if("photo".equals(type)) {
      title = "“示例应用” 需要使用相机和相册权限";
      message = "用于设置头像等服务";
    }else if("location".equals(type)){
      title = "“示例应用” 需要使用位置信息权限";
      message = "方便您选择地址";
    }

    AlertDialog.Builder dialog = new AlertDialog.Builder(context);
    dialog.setTitle(title);
    dialog.setMessage(message);
    // The dialog can only be closed through its buttons. With showToastOnDeny true, that leaves
    // only the settings button.
    dialog.setCancelable(false);
    if(!showToastOnDeny){
      dialog.setNegativeButton("取消", new DialogInterface.OnClickListener() {
        @Override
        public void onClick(DialogInterface dialog, int which) {
          ToastUtils.show(1,"权限被取消");
        }
      });
    }
    // This only opens the system permission page. Nothing here requests the permission again
    // afterwards.
    dialog.setPositiveButton("去设置", new DialogInterface.OnClickListener() {
      @Override
      public void onClick(DialogInterface dialog, int which) {
        SystemIntentUtils.openPermissionSettings(context);
      }
    });
    dialog.show();
  }
}
