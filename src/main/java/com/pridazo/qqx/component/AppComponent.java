package com.pridazo.qqx.component;

import android.content.Context;

import com.pridazo.qqx.App;
import com.pridazo.qqx.annotation.MainScheduler;
import com.pridazo.qqx.core.ApiService;
import com.pridazo.qqx.core.AppConfig;
import com.pridazo.qqx.core.ContextChecker;
import com.pridazo.qqx.core.Navigator;
import com.pridazo.qqx.core.RemoteFlagService;
import com.pridazo.qqx.core.SessionStore;
import com.pridazo.qqx.core.UserManager;
import com.pridazo.qqx.di.AppModule;

import dagger.Component;

import io.reactivex.Scheduler;

import javax.inject.Singleton;

/**
 * Singleton-scoped root graph; dependent components such as the activity component can read only
 * the bindings exposed by these provision methods.
 */
@Singleton
@Component(modules = {AppModule.class})
public interface AppComponent {

    void inject(App app);

    Context getContext();

    ApiService getApiService();

    AppConfig getAppConfig();

    SessionStore getSessionStore();

    UserManager getUserManager();

    ContextChecker getContextChecker();

    // The qualifier must match the module binding; no unqualified Scheduler is exposed.
    @MainScheduler Scheduler getMainScheduler();

    RemoteFlagService getRemoteFlagService();

    Navigator getNavigator();
}
