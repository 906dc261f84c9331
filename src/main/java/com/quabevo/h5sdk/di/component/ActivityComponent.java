/*
 * Activity-scoped Dagger component built on the app component's exported bindings plus
 * ActivityModule. It has one inject method for each activity that needs its fields filled;
 * DaggerActivityComponent implements it, and BaseActivity.buildComponent creates it.
 */
package com.quabevo.h5sdk.di.component;

import com.quabevo.h5sdk.di.module.ActivityModule;
import com.quabevo.h5sdk.di.scope.ActivityScope;
import com.quabevo.h5sdk.ui.AuthFaceLiveResultFailActivity;
import com.quabevo.h5sdk.ui.IdentityAuthenticationActivity;
import com.quabevo.h5sdk.ui.PlatformActivity;
import com.quabevo.h5sdk.ui.WebViewActivity;
import com.quabevo.h5sdk.ui.pdf.PdfViewActivity;

import dagger.Component;

/**
 * Activity Component
 *
 */
@ActivityScope
@Component(modules = ActivityModule.class, dependencies = AppComponent.class)
public interface ActivityComponent {
  void inject(IdentityAuthenticationActivity identityAuthenticationActivity);

  void inject(WebViewActivity webViewActivity);

  void inject(PlatformActivity platformActivity);

  void inject(PdfViewActivity v) ;

  void inject(AuthFaceLiveResultFailActivity v) ;
}
