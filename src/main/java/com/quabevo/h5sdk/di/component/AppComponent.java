/*
 * App-wide singleton component built from ModelModule and NetworkModule; it exposes the HttpClient
 * and ApiServiceImpl that the activity and fragment components read.
 */
package com.quabevo.h5sdk.di.component;

import com.quabevo.h5sdk.di.module.ModelModule;
import com.quabevo.h5sdk.di.module.NetworkModule;
import com.quabevo.h5sdk.model.HttpClient;
import com.quabevo.h5sdk.model.http.ApiServiceImpl;

import dagger.Component;

import javax.inject.Singleton;

@Component(modules = {
    ModelModule.class, NetworkModule.class})
@Singleton
public interface AppComponent {
  HttpClient getDataManager();

  ApiServiceImpl getHttpService();
}
