package com.pridazo.qqx.navigation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;
import android.widget.TextView;

import com.pridazo.qqx.App;
import com.pridazo.qqx.SdkStart;
import com.pridazo.qqx.StandInApp;
import com.pridazo.qqx.view.activity.MainActivity;
import com.quabevo.h5sdk.R;
import com.quabevo.h5sdk.ui.WebViewActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import standin.StandInServer;

/**
 * The app opens an SDK page through its navigator (AppRouter.openH5Url, the host's H5Sdk.openUrl)
 * after the start has set the SDK up: only a logged-in SDK opens it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = StandInApp.class)
public class SdkEntryTest {

    @After
    public void stop() {
        SdkStart.stop();
    }

    @Test
    public void anSdkPageOpensOnlyForALoggedInUser() {
        MainActivity main = SdkStart.start();
        String page = StandInServer.baseUrl() + StandInServer.SDK_H5_BASE + "loan/index";

        App.getInstance().navigator.openH5Url(main, page);
        assertNull(shadowOf(main).getNextStartedActivity());
        TextView toast = ShadowToast.getLatestToast().getView().findViewById(R.id.toast_message);
        assertEquals("登录失效，请重新登录", toast.getText().toString());

        SdkStart.login();
        App.getInstance().navigator.openH5Url(main, page);
        Intent started = shadowOf(main).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), started.getComponent().getClassName());
        WebViewActivity web = Robolectric.buildActivity(WebViewActivity.class, started).setup().get();
        assertEquals(page, shadowOf((WebView) web.findViewById(R.id.webview)).getLastLoadedUrl());
    }
}
