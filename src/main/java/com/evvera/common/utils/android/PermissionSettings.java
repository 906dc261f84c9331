/*
 * Opens a screen where the user can change this app's permissions. The route depends on system
 * properties that are read once and cached in static fields of ActivityFlags and ActivityOptions.
 * When the first property is set, it tries the app-details settings page on API 23+, then one
 * package's launch intent, then another's, then an explicit permission activity. When only the
 * second property is set, it tries app details and then one package. Otherwise it opens app
 * details after checking that the page resolves. Each public method returns whether an activity
 * was started.
 */
package com.evvera.common.utils.android;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;

import com.evvera.common.utils.android.launch.ActivityFlags;
import com.evvera.common.utils.android.launch.ActivityOptions;
import com.evvera.common.utils.android.launch.IntentLauncher;

import java.util.List;

public class PermissionSettings {

    private PermissionSettings() {
    }

    /**
     * A null URI or an http/https URI in any letter case returns false. Any other URI is put on an
     * intent with no action and started only if some activity resolves it.
     */
    public static boolean openUri(Context context, Uri uri) {
        boolean start = false;
        if (uri != null && !"http".equalsIgnoreCase(uri.getScheme())
                && !"https".equalsIgnoreCase(uri.getScheme())) {
            final Intent intent = new Intent();
            intent.setData(uri);
            start = startIfResolvable(context, intent);
        }
        return start;
    }

    public static boolean openPermissionSettings(Context ctx) {
        boolean start = false;
        // singleTop marks the property lookup as done. Once it is true, later calls reuse the
        // cached noHistory value instead of reading the property again.
        if (!ActivityFlags.singleTop) {
            ActivityFlags.noHistory = !TextUtils
                    .isEmpty(DeviceUtils.getSystemProperty("ro.build.version.opporom"));
            ActivityFlags.singleTop = true;
        }
        // This branch runs when the first property was non-empty. start records success, so each
        // fallback below runs only if the step before it did not launch.
        if (ActivityFlags.noHistory) {
            // The app-details page is tried only on API 23 and above. On older versions start
            // stays false and the package fallbacks run.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                final Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                intent.setData(Uri.fromParts("package", ctx.getPackageName(), null));
                start = IntentLauncher.startActivitySafely(ctx, intent, false);
            }
            if (!start) {
                final Intent oppo = ctx.getPackageManager()
                        .getLaunchIntentForPackage("com.oppo.safe");
                // getLaunchIntentForPackage returns null when the package has no launcher entry,
                // so the next candidate is tried.
                if (oppo != null) {
                    start = IntentLauncher.startActivitySafely(ctx, oppo);
                } else {
                    final PackageManager pkgMgr = ctx.getPackageManager();
                    final Intent newOppo = pkgMgr.getLaunchIntentForPackage("com.color.safecenter");
                    if (newOppo != null) {
                        start = IntentLauncher.startActivitySafely(ctx, newOppo);
                    } else {
                        // As the last resort, an explicit component with the app's package name as
                        // an extra is launched. The result depends entirely on what
                        // IntentLauncher.startActivitySafely returns.
                        ComponentName componentName = new ComponentName("com.color.safecenter",
                                "com.color.safecenter.permission.PermissionManagerActivity");
                        final Intent colorOppo = new Intent().setComponent(componentName)
                                .putExtra("packageName", ctx.getPackageName());
                        start = IntentLauncher.startActivitySafely(ctx, colorOppo);
                    }
                }
            }
        } else {
            // The lookup is cached once here as well. clearStack marks it done, and
            // excludeFromRecents holds whether the second property is non-empty.
            if (!ActivityOptions.clearStack) {
                ActivityOptions.excludeFromRecents = !TextUtils
                        .isEmpty(DeviceUtils.getSystemProperty("ro.vivo.os.version"));
                ActivityOptions.clearStack = true;
            }
            if (ActivityOptions.excludeFromRecents) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    final Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                    intent.setData(Uri.fromParts("package", ctx.getPackageName(), null));
                    start = IntentLauncher.startActivitySafely(ctx, intent, false);
                }
                // If this package has no launch intent either, start stays false and the method
                // returns false.
                if (!start) {
                    final Intent vivo = ctx.getPackageManager()
                            .getLaunchIntentForPackage("com.iqoo.secure");
                    if (vivo != null) {
                        start = IntentLauncher.startActivitySafely(ctx, vivo);
                    }
                }
            } else {
                // A device matching neither property gets the app-details page. It is checked for
                // a resolving activity before launch rather than going through IntentLauncher.
                final Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                intent.setData(Uri.fromParts("package", ctx.getPackageName(), null));
                start = startIfResolvable(ctx, intent);
            }
        }
        return start;
    }

    /**
     * Starts the intent only when queryIntentActivities finds at least one default-only match. A
     * launch exception is logged and reported as false rather than thrown.
     */
    private static boolean startIfResolvable(Context ctx, Intent intent) {
        boolean start = false;
        final int resolveFlags = PackageManager.MATCH_DEFAULT_ONLY;
        final List<ResolveInfo> list = ctx.getPackageManager()
                .queryIntentActivities(intent, resolveFlags);
        if (list.size() > 0) {
            try {
                ctx.startActivity(intent);
                start = true;
            } catch (Exception e) {
                Log.e(PermissionSettings.class.getSimpleName(), e.getMessage());
            }
        } else {
            Log.e(PermissionSettings.class.getSimpleName(), "no intent to be matched");
        }
        return start;
    }
}
