package com.pridazo.qqx;

import static com.pridazo.qqx.Screens.await;

import com.pridazo.qqx.view.activity.MainActivity;
import com.quabevo.h5sdk.core.AppContext;
import com.quabevo.h5sdk.core.SdkManager;

import io.reactivex.disposables.Disposable;

import org.robolectric.util.ReflectionHelpers;

import standin.LoanState;

/**
 * The app's start as far as the loan SDK needs it: the launcher fetches lqqx/cold-start (whose
 * sdk_* URLs lead to the stand-in server) and MainActivity runs presenter/AppInitConsumer, which
 * builds the SDK and hands it those URLs; the app's own login logs the SDK in. The SDK's
 * singletons outlive a test, so they are cleared first, as in a new process, and stop() ends its
 * event subscription; the server's loan state starts empty.
 */
public final class SdkStart {
    private SdkStart() {
    }

    public static MainActivity start() {
        // These are cleared before meTab, because the start that meTab drives is what builds them
        // again.
        AppContext.component = null;
        SdkManager.getInstance().session = null;
        SdkManager.getInstance().listeners = null;
        LoanState.reset();
        MainActivity main = AccountSteps.meTab();
        // listeners was nulled above, so a non-null value shows that this test's start has reached
        // the SDK.
        await(() -> SdkManager.getInstance().listeners != null);
        return main;
    }

    /**
     * Ends what the start subscribed to the SDK's event bus (it outlives the test), as the end of
     * the process would.
     */
    public static void stop() {
        // The field is read by name and is null when no start has subscribed.
        Disposable events = ReflectionHelpers.getField(SdkManager.getInstance(), "eventSubscription");
        if (events != null) {
            events.dispose();
        }
    }
}
