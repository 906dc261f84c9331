package com.pridazo.qqx;

import static com.pridazo.qqx.Screens.await;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.support.v4.app.FragmentActivity;

import com.pridazo.qqx.view.activity.MainActivity;
import com.quabevo.h5sdk.core.AppContext;
import com.quabevo.h5sdk.core.SdkManager;

import io.reactivex.disposables.Disposable;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import standin.LoanState;

/**
 * The app's start as far as the loan SDK needs it: the launcher fetches lqqx/cold-start (whose
 * sdk_* URLs lead to the stand-in server) and MainActivity runs presenter/AppInitConsumer, which
 * builds the SDK and hands it those URLs. The SDK's singletons outlive a test, so they are cleared
 * first, as in a new process, and stop() ends its event subscription; the server's loan state
 * starts empty.
 */
public final class SdkStart {
    private SdkStart() {
    }

    public static MainActivity start() {
        AppContext.component = null;
        SdkManager.getInstance().session = null;
        SdkManager.getInstance().listeners = null;
        LoanState.reset();
        Application app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        try {
            Class<? extends Activity> launcherClass =
                    Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
            FragmentActivity launcher = (FragmentActivity) Robolectric.buildActivity(launcherClass, launch).setup().get();
            // the agreement comes after cold-start and lqqx/token, so the overrides are in place
            await(() -> Screens.dialog(launcher, "launch_agreement") != null);
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        await(() -> SdkManager.getInstance().listeners != null);
        return main;
    }

    /**
     * Ends what the start subscribed to the SDK's event bus (it outlives the test), as the end of
     * the process would.
     */
    public static void stop() {
        Disposable events = ReflectionHelpers.getField(SdkManager.getInstance(), "eventSubscription");
        if (events != null) {
            events.dispose();
        }
    }

    /** The SDK's login as the host makes it (UserManagerImpl, AppInitConsumer). */
    public static void login() {
        SdkManager.getInstance().login("13800000000", "user-1", "risk-1", "web-token-1", "1.0.0");
    }
}
