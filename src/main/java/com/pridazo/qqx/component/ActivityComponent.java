/*
 * Declares a Dagger component scoped per activity. It depends on AppComponent and uses
 * ActivityModule, and Dagger generates its implementation. Each inject overload fills the
 * injectable members of one activity type.
 */
package com.pridazo.qqx.component;

import com.pridazo.qqx.annotation.PerActivity;
import com.pridazo.qqx.di.ActivityModule;
import com.pridazo.qqx.view.activity.GuidePageActivity;
import com.pridazo.qqx.view.activity.InputActivity;
import com.pridazo.qqx.view.activity.LauncherActivity;
import com.pridazo.qqx.view.activity.MainActivity;
import com.pridazo.qqx.view.activity.PermissionActivity;
import com.pridazo.qqx.view.activity.SearchResultActivity;
import com.pridazo.qqx.view.activity.UploadCheckActivity;
import com.pridazo.qqx.view.activity.UploadDriverActivity;
import com.pridazo.qqx.view.activity.UploadPassportActivity;
import com.pridazo.qqx.view.activity.UploadSelectActivity;
import com.pridazo.qqx.view.activity.WebViewActivity;

import dagger.Component;

/**
 * Dagger picks an inject overload by the parameter's static type, so each new activity needs its
 * own overload here; a subclass passed to a parent's overload gets only the parent's members.
 */
@PerActivity
@Component(dependencies = AppComponent.class, modules = ActivityModule.class)
public interface ActivityComponent {

    void inject(MainActivity mainActivity);

    void inject(WebViewActivity webViewActivity);

    void inject(SearchResultActivity searchResultActivity);

    void inject(GuidePageActivity firstLaunchActivity);

    void inject(LauncherActivity activity);

    void inject(PermissionActivity activity);

    void inject(UploadSelectActivity activity);

    void inject(UploadDriverActivity activity);

    void inject(UploadPassportActivity activity);

    void inject(UploadCheckActivity activity);

    void inject(InputActivity inputActivity);

}
