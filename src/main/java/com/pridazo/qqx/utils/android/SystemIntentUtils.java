/*
 * Builds and launches Android intents for dialing, installing an APK, picking a contact and
 * opening this app's settings. openPermissionSettings checks system properties once and stores the
 * answers in the static OppoRomState and VivoRomState flags. It then tries a chain of settings
 * screens through SafeSettingsLauncher and returns whether the last attempt launched. Devices
 * matching neither flag get the standard app details page through startActivitySafely.
 * startAppSettingsForResult opens that same page with request code 3001, so the fragment can match
 * the result in onActivityResult.
 */
package com.pridazo.qqx.utils.android;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.provider.ContactsContract;
import android.provider.Settings;
import android.support.v4.app.Fragment;
import android.support.v4.content.FileProvider;
import android.text.TextUtils;

import com.pridazo.qqx.utils.android.rom.OppoRomState;
import com.pridazo.qqx.utils.android.rom.SafeSettingsLauncher;
import com.pridazo.qqx.utils.android.rom.VivoRomState;

import java.io.File;

/**
 * description:系统隐式意图构造类。
 */

public final class SystemIntentUtils {
  public static void dial(Context context, String phone) {
    Intent intent = new Intent(Intent.ACTION_DIAL);
    // ACTION_DIAL only opens the dialer with the number filled in; it places no call and needs no
    // call permission.
    intent.setData(Uri.parse("tel:" + phone));
    context.startActivity(intent);
  }

  public static Intent buildInstallIntent(Context context, File apkFile) {
    Intent intent = new Intent(Intent.ACTION_VIEW);
    // NEW_TASK allows the intent to be started from a context that is not an activity.
    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
      intent.setDataAndType(
          FileProvider.getUriForFile(context, context.getPackageName() + ".FileProvider", apkFile),
          "application/vnd.android.package-archive");
      intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
    } else {
      Uri data = Uri.fromFile(apkFile);
      intent.setDataAndType(data, "application/vnd.android.package-archive");
    }
    return intent;
  }

  /**
   * 打开权限设置页
   * 适配 OPPO、vivo，其他机型打开应用详情设置页
   * @return 是否成功打开设置页
   */
  public static boolean openPermissionSettings(Context context) {
    boolean isSuccess = true;
    // 适配 OPPO
    if (!OppoRomState.checked) {
      String oppoRomVersion = AppVersionUtils.getSystemProperty("ro.build.version.opporom");
      OppoRomState.isOppoRom = !TextUtils.isEmpty(oppoRomVersion);
      OppoRomState.checked = true;
    }
    if (OppoRomState.isOppoRom) {
      if (Build.VERSION.SDK_INT >= 23) { // Android M 尝试直接跳入系统唯一应用权限管理 Activity
        Intent anotherAppPermissionIntent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        anotherAppPermissionIntent.setData(
            Uri.fromParts("package", context.getPackageName(), null));
        // Only a successful launch returns early; otherwise the package-specific routes below are
        // tried. This first attempt passes false to SafeSettingsLauncher, and the later routes
        // pass true.
        if (SafeSettingsLauncher.launch(
            context, anotherAppPermissionIntent, false)) {
          return true;
        }
      }

      // The routes are tried in order: the com.oppo.safe launch intent, then the
      // com.color.safecenter launch intent, then an explicit PermissionManagerActivity component
      // with this package name as an extra.
      Intent intent = context.getPackageManager().getLaunchIntentForPackage("com.oppo.safe");
      if (intent != null) {
        // 页面路由一
        isSuccess = SafeSettingsLauncher.launch(context, intent, true);
      } else {
        intent = context.getPackageManager().getLaunchIntentForPackage("com.color.safecenter");
        if (intent != null) {
          // 页面路由二
          isSuccess = SafeSettingsLauncher.launch(context, intent, true);
        } else {
          ComponentName componentName = new ComponentName("com.color.safecenter",
              "com.color.safecenter.permission.PermissionManagerActivity");
          intent = new Intent().setComponent(componentName).putExtra("packageName", context
              .getPackageName());
          // 页面路由三
          isSuccess = SafeSettingsLauncher.launch(context, intent, true);
        }
      }
    } else {
      // This property is read only when OppoRomState.isOppoRom is false, so VivoRomState can stay
      // unchecked on such devices.
      if (!VivoRomState.checked) {
        String vivoRomVersion = AppVersionUtils.getSystemProperty("ro.vivo.os.version");
        VivoRomState.isVivoRom = !TextUtils.isEmpty(vivoRomVersion);
        VivoRomState.checked = true;
      }
      // 适配 vivo
      if (VivoRomState.isVivoRom) {
        if (Build.VERSION.SDK_INT >= 23) { // Android M 尝试直接跳入系统应用权限管理 Activity
          Intent anotherAppPermissionIntent = new Intent(Settings
              .ACTION_APPLICATION_DETAILS_SETTINGS);
          anotherAppPermissionIntent.setData(Uri.fromParts(
              "package", context.getPackageName(), null));
          if (SafeSettingsLauncher.launch(context, anotherAppPermissionIntent, false)) {
            return true;
          }
        }

        Intent intent = context.getPackageManager().getLaunchIntentForPackage("com.iqoo.secure");
        if (intent != null) {
          // 页面路由一
          isSuccess = SafeSettingsLauncher.launch(context, intent, true);
        } else {
          // Without a launch intent for com.iqoo.secure there is no further route, so the method
          // reports failure.
          isSuccess = false;
        }
      } else {
        // Here the result reflects whether an activity resolved for the details page and started
        // without throwing.
        isSuccess = startActivitySafely(context, buildAppSettingsIntent(context));
      }
    }
    return isSuccess;
  }

  public static void startAppSettingsForResult(Fragment fragment) {
    fragment.startActivityForResult(
        buildAppSettingsIntent(fragment.getContext()), 3001);
  }

  private static Intent buildAppSettingsIntent(Context context) {
    Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
    // The "package" scheme with this app's own package name targets this app's details screen.
    intent.setData(Uri.fromParts("package", context.getPackageName(), null));
    return intent;
  }

  public static Intent buildPickContactIntent() {
    Intent intent = new Intent(Intent.ACTION_PICK);
    intent.setData(ContactsContract.Contacts.CONTENT_URI);
    return intent;
  }

  public static boolean startActivitySafely(Context ctx, Intent intent) {
    // Resolving with MATCH_DEFAULT_ONLY checks that some activity can handle the intent before
    // starting it. Both a missing handler and a start failure are logged through Timber and
    // reported as false instead of thrown.
    if (ctx.getPackageManager().queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY).size()> 0) {
      try {
        ctx.startActivity(intent);
        return true;
      } catch (Exception e) {
        timber.log.Timber.e(e);
        return false;
      }
    } else {
      timber.log.Timber.e("no intent to be matched");
      return false;
    }
  }
}
