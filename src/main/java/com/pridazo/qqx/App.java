/*
 * Sets up process-wide state when the application starts. It builds the dependency component and
 * injects its own fields. Then, only in the app's main process, it starts logging, image-picker
 * plug-ins, analytics, a background pre-init task and the shared route manager. Other classes
 * reach the injected services through the static instance and helpers such as getAppConfig and
 * bindView, so they must run after onCreate has set instance and finished injection. MultiDex is
 * installed in attachBaseContext, before onCreate runs.
 */
package com.pridazo.qqx;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.support.multidex.MultiDex;
import android.support.v7.app.AppCompatDelegate;
import android.util.Log;

import com.bilibili.boxing.BoxingCrop;
import com.bilibili.boxing.BoxingMediaLoader;
import com.g.gysdk.GYManager;
import com.pridazo.qqx.annotation.MainScheduler;
import com.pridazo.qqx.bus.GlideImageLoader;
import com.pridazo.qqx.bus.UCropLauncher;
import com.pridazo.qqx.component.AppComponent;
import com.pridazo.qqx.component.DaggerAppComponent;
import com.pridazo.qqx.core.ApiService;
import com.pridazo.qqx.core.Analytics;
import com.pridazo.qqx.core.AppConfig;
import com.pridazo.qqx.core.DataDelegate;
import com.pridazo.qqx.core.EventReporter;
import com.pridazo.qqx.core.Navigator;
import com.pridazo.qqx.core.ScreenBinder;
import com.pridazo.qqx.core.ServiceLocator;
import com.pridazo.qqx.core.SessionStore;
import com.pridazo.qqx.core.UserManager;
import com.pridazo.qqx.di.AppModule;
import com.pridazo.qqx.experimental.DebugBottleItems;
import com.pridazo.qqx.experimental.DebugBottleMenu;
import com.pridazo.qqx.navigation.DataCollector;
import com.pridazo.qqx.presenter.ActionRouteManager;
import com.pridazo.qqx.utils.android.ToastUtils;
import com.pridazo.qqx.utils.common.CryptoUtils;
import com.pridazo.qqx.view.BaseView;

import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

import okhttp3.OkHttpClient;

import timber.log.Timber;

public class App extends Application {
    /**
     * Set first thing in onCreate; static accessors such as getAppConfig, initGySdk and
     * PreInitTask read it, so they give no usable result before the application is created.
     */
    public static App instance;
    /**
     * Created once, and only in the main process; in any other process it stays null, so bindView
     * must only be called from the main process.
     */
    public static ActionRouteManager sharedFeatures;

    public AppComponent component;
    public @Inject AppConfig appConfig;
    public @Inject UserManager userManager;
    public @Inject Navigator navigator;
    @Inject Timber.Tree logger;
    @MainScheduler
    @Inject Scheduler mainScheduler;
    @Inject SessionStore sessionStore;
    @Inject ScreenBinder screenBinder;
    @Inject ApiService apiService;
    @Inject Analytics analytics;
    @Inject OkHttpClient okHttpClient;
    @Inject DataCollector dataCollector;

    @Override
    public void onCreate() {
        super.onCreate();
        // Assigned before anything else so the static accessors work for the rest of startup.
        instance = this;
        component = DaggerAppComponent.builder()
                .appModule(new AppModule(this))
                .build();
        // Injection must precede every use of appConfig, logger, analytics and the other @Inject
        // fields below; they are null until this call.
        component.inject(this);
        // Secondary processes of the same package skip all of this setup, so their App has
        // injected fields but no logging tree, analytics reporter or route manager.
        if (isMainProcess()) {
            if (!appConfig.isRelease()) {
                // Debug tools setup; each step is only logged
                com.exyui.android.debugbottle.a.a_2.a();
                Log.d("FakeInstaller", "setOkHttpClient");
                getFilesDir().getAbsolutePath();
                Log.d("FakeInstaller", "setHttpLogPath");
                new DebugBottleMenu();
                Log.d("FakeInstaller", "setBlockCanary");
                new DebugBottleItems();
                Log.d("FakeInstaller", "setInjector");
                Log.d("FakeInstaller", "enable");
                com.exyui.android.debugbottle.a.a_2.b();
            }
            CryptoUtils.init();
            // Timber drops log calls made before a tree is planted, so earlier logs in this
            // process go nowhere.
            Timber.plant(logger);
            ToastUtils.setContext(this);
            // The image picker's crop and thumbnail plug-ins.
            BoxingCrop.getInstance().init(new UCropLauncher());
            BoxingMediaLoader.getInstance().init(new GlideImageLoader());
            ServiceLocator.screenBinder = screenBinder;
            (EventReporter.reporter = analytics).init(this);
            // The pre-initialisation runs on an RxJava io thread so it does not hold up startup on
            // the main thread; it relies on appConfig already being injected.
            Schedulers.io().scheduleDirect(new PreInitTask(this));
            // Built only if no manager exists yet; it is handed the Android main-thread scheduler
            // directly, not the injected mainScheduler field.
            if (sharedFeatures == null) {
                sharedFeatures = new ActionRouteManager(sessionStore, navigator, userManager,
                        apiService, AndroidSchedulers.mainThread(), dataCollector, appConfig);
            }
            // Vector drawables from resources are enabled only below API 21, where the platform
            // has no native vector support.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP)
                AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
        }
    }

    /**
     * Must be called after onCreate, because it hands the static instance to the SDK; debug output
     * is switched off before init.
     */
    public static void initGySdk() {
        GYManager.getInstance().setDebug(false);
        GYManager.getInstance().init(instance);
    }

    /**
     * Returns true only when a running-process entry has this process's pid and a name equal to
     * the package name; processes with a suffix, such as package:remote, get false.
     */
    private boolean isMainProcess() {
        ActivityManager manager = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> processes = manager.getRunningAppProcesses();
        String mainProcessName = getPackageName();
        int myPid = android.os.Process.myPid();
        for (ActivityManager.RunningAppProcessInfo process : processes) {
            if (process.pid == myPid && mainProcessName.equals(process.processName)) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Installs the secondary dex files before onCreate, so classes outside the primary dex can
        // load during startup.
        MultiDex.install(base);
    }

    public static App getInstance() {
        return instance;
    }

    /**
     * Delegates to the shared route manager, which is null outside the main process.
     */
    public static void bindView(Context context, BaseView view) {
        sharedFeatures.bindView(context, view);
    }

    public final DataDelegate getDelegate() {
        return dataCollector != null ? dataCollector : null;
    }

    public final UserManager getUserManager() {
        return userManager != null ? userManager : null;
    }

    /**
     * Reads through the static instance, so it only works once onCreate has run and injected
     * appConfig.
     */
    public static AppConfig getAppConfig() {
        return instance.appConfig;
    }
}
