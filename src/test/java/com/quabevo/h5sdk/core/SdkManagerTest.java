package com.quabevo.h5sdk.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.webkit.WebView;
import android.widget.TextView;

import com.evvera.common.utils.android.ToastUtils;
import com.quabevo.h5sdk.R;
import com.quabevo.h5sdk.di.component.DaggerAppComponent;
import com.quabevo.h5sdk.di.module.ModelModule;
import com.quabevo.h5sdk.di.module.NetworkModule;
import com.quabevo.h5sdk.helper.event.RxBus;
import com.quabevo.h5sdk.model.http.error.ApiException;
import com.quabevo.h5sdk.model.http.error.ErrorHandlers;
import com.quabevo.h5sdk.ui.IdentityAuthenticationActivity;
import com.quabevo.h5sdk.ui.WebViewActivity;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.ResponseBody;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import retrofit2.HttpException;

/**
 * The host starts the SDK as presenter/AppInitConsumer does, then opens its pages through
 * SdkManager.openPage (AppRouter.openH5Url); an expired login in a failed call reaches the host's
 * listener through the SDK's event bus.
 */
@RunWith(RobolectricTestRunner.class)
public class SdkManagerTest {

    private Application app;
    private SdkManager sdk;

    @Before
    public void startSdk() {
        app = RuntimeEnvironment.getApplication();
        AppContext.instance = new AppContext(app);
        DaggerAppComponent.Builder builder = DaggerAppComponent.builder();
        builder.modelModule = new ModelModule(AppContext.instance);
        builder.networkModule = new NetworkModule();
        AppContext.component = new DaggerAppComponent(builder);
        ToastUtils.setContext(app);
        sdk = SdkManager.getInstance();
        sdk.session = AppContext.getComponent().getDataManager();
    }

    @Test
    public void loggedInPageOpensTheH5ScreenWhichLoadsTheUrl() {
        sdk.login("13800000000", "user-1", "risk-1", "jwt-1", "1.0.0");

        sdk.openPage(app, "", "http://127.0.0.1/h5/index");

        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), started.getComponent().getClassName());
        WebViewActivity page = Robolectric.buildActivity(WebViewActivity.class, started).setup().get();
        assertNotNull(page.presenter);
        WebView web = page.findViewById(R.id.webview);
        assertEquals("http://127.0.0.1/h5/index", shadowOf(web).getLastLoadedUrl());
    }

    @Test
    public void nativePathOpensTheIdentityScreen() {
        sdk.login("13800000000", "user-1", "risk-1", "jwt-1", "1.0.0");

        Activity host = Robolectric.buildActivity(Activity.class).setup().get();

        sdk.openPage(host, "NATIVE", "");

        Intent started = shadowOf(host).getNextStartedActivity();
        assertEquals(IdentityAuthenticationActivity.class.getName(), started.getComponent().getClassName());
    }

    @Test
    public void withoutLoginNothingOpensAndTheExpiryToastShows() {
        sdk.login("", "user-1", "risk-1", "jwt-1", "1.0.0");

        sdk.openPage(app, "", "http://127.0.0.1/h5/index");

        assertNull(shadowOf(app).getNextStartedActivity());
        TextView message = ShadowToast.getLatestToast().getView().findViewById(R.id.toast_message);
        assertEquals("登录失效，请重新登录", message.getText().toString());
    }

    @Test
    public void expiredLoginInAFailedCallsBodyReachesTheHostListener() {
        List<String> heard = new ArrayList<>();
        sdk.listeners = new ArrayList<>();
        sdk.listeners.add(new AuthEventListener() {
            @Override public void onBackEntrance() { heard.add("back"); }
            @Override public void onNativeTab(Context context) { heard.add("tab"); }
            @Override public void onLoginFailure() { heard.add("login"); }
        });
        sdk.subscribeEvents();
        while (!RxBus.Holder.getInstance().subject.hasSubscribers()) {
            Thread.yield();
        }
        HttpException error = new HttpException(retrofit2.Response.error(401,
                ResponseBody.create(MediaType.parse("application/json"), "{\"status\":\"400009\",\"message\":\"登录已过期\"}")));
        List<ApiException> toCaller = new ArrayList<>();

        ErrorHandlers.create(toCaller::add).handleError(error);
        shadowOf(Looper.getMainLooper()).idle();

        // earlier tests' app starts stay subscribed to the SDK's bus (a test process is never restarted)
        assertTrue(!heard.isEmpty() && heard.stream().allMatch("login"::equals));
        assertTrue(toCaller.isEmpty());
    }
}
