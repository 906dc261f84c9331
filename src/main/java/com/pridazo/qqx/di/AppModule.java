/*
 * Declares app-wide Dagger bindings: the Application the module is built with, plus singleton
 * bindings that map core interfaces to implementation classes. Most @Provides methods return the
 * injected implementation unchanged, so each interface is bound to the instance Dagger builds for
 * its class. The user manager is the exception: it also gets its two state holders set before it
 * is returned. The included modules add their own bindings to the same graph.
 */
package com.pridazo.qqx.di;

import android.app.Application;
import android.support.annotation.NonNull;

import com.pridazo.qqx.annotation.MainScheduler;
import com.pridazo.qqx.annotation.UserCacheRepository;
import com.pridazo.qqx.annotation.UserRepository;
import com.pridazo.qqx.core.Analytics;
import com.pridazo.qqx.core.ContextChecker;
import com.pridazo.qqx.core.Navigator;
import com.pridazo.qqx.core.RemoteFlagService;
import com.pridazo.qqx.core.ScreenBinder;
import com.pridazo.qqx.core.SessionStore;
import com.pridazo.qqx.core.StateHolder;
import com.pridazo.qqx.core.UserManager;
import com.pridazo.qqx.model.User;
import com.pridazo.qqx.model.UserCache;
import com.pridazo.qqx.navigation.AppManager;
import com.pridazo.qqx.navigation.AppRouter;
import com.pridazo.qqx.navigation.DataCollector;
import com.pridazo.qqx.navigation.DebugGuardImpl;
import com.pridazo.qqx.navigation.RequestManagerProvider;
import com.pridazo.qqx.navigation.UserManagerImpl;
import com.pridazo.qqx.eventreport.EventReportImpl;

import dagger.Module;
import dagger.Provides;

import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;

import javax.inject.Singleton;

@Module(includes = {
  ConfigModule.class,
  NetworkModule.class,
  DataModule.class,
  RepositoryModule.class,
  GsonModule.class
})
public class AppModule {

  // ApplicationFactory, ContextFactory and SwitchableServiceFactory all read this field, so the
  // Application binding, the Context binding and the release-mode logging tree all use this one
  // object.
  final Application application;

  public AppModule(@NonNull Application application) {
    this.application = application;
  }

  @Provides @Singleton
  static SessionStore provideCoreService(AppManager instance) {
    return instance;
  }

  @Provides @Singleton
  static UserManager provideUserManager(
      UserManagerImpl instance, @UserRepository StateHolder<User> userHolder,
      @UserCacheRepository StateHolder<UserCache> userCacheHolder) {
    // Both fields are set on the injected instance before it is returned. Callers therefore get a
    // manager already wired to the @UserRepository and @UserCacheRepository holders.
    instance.userHolder = userHolder;
    instance.userCacheHolder = userCacheHolder;
    return instance;
  }

  @Provides @Singleton
  static ScreenBinder provideRepository(RequestManagerProvider instance) {
    return instance;
  }

  @Provides @Singleton
  static ContextChecker provideNetworkHelper(DebugGuardImpl instance) {
    return instance;
  }

  @MainScheduler @Provides @Singleton
  static Scheduler provideMainScheduler() {
    // AndroidSchedulers.mainThread() runs work on the Android main looper. The @MainScheduler
    // qualifier keeps this binding apart from any other Scheduler binding.
    return AndroidSchedulers.mainThread();
  }

  @Provides @Singleton
  static RemoteFlagService provideHelper(DataCollector instance) {
    return instance;
  }

  @Provides @Singleton
  static Analytics provideDataSource(EventReportImpl instance) {
    return instance;
  }

  @Provides @Singleton
  static Navigator provideNotifier(AppRouter instance) {
    return instance;
  }
}
