package com.pridazo.qqx.presenter;

import android.net.Uri;

import com.pridazo.qqx.annotation.MainScheduler;
import com.pridazo.qqx.core.ApiService;
import com.pridazo.qqx.core.UserManager;
import com.pridazo.qqx.error.ErrorHandlers;
import com.pridazo.qqx.model.TokenInfo;
import com.pridazo.qqx.view.ProfileView;
import com.trello.rxlifecycle2.android.FragmentEvent;

import io.reactivex.Scheduler;

import javax.inject.Inject;

/**
 * Presenter for the user info screen: shows the stored profile, changes the avatar and logs out.
 */
public final class ProfilePresenter extends BasePresenter<ProfileView> {
  private final UserManager userManager;

  private final Scheduler mainScheduler;

  private final ApiService apiService;

  @Override
  public void attachView(ProfileView view) {
    super.attachView(view);
    // The logout button is shown only to a logged-in user.
    this.view.refreshUserInfo();
    this.view.setAuthVisible(userManager.isLoggedIn());
  }

  @Inject
  ProfilePresenter(UserManager userManager, @MainScheduler Scheduler mainScheduler, ApiService apiService) {
    this.userManager = userManager;
    this.mainScheduler = mainScheduler;
    this.apiService = apiService;
  }

  /**
   * A logged-out user is asked to log in instead of choosing a picture.
   */
  public void openImagePicker() {
    if (userManager.isLoggedIn()) {
      view.showPictureChooser();
    } else {
      view.showLoginDialog();
    }
  }

  /**
   * Uploads the picked image as the new avatar; the profile is redrawn once the user manager has
   * stored it.
   */
  public void uploadAvatar(Uri uri) {
    userManager.uploadPortrait(uri)
        .compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW))
        .observeOn(mainScheduler)
        .compose(bindLoading("上传中..."))
        .subscribe(
                success -> {
                  if (success) {
                    view.refreshUserInfo();
                  }
                },
                ErrorHandlers.toast()::handle);
  }

  /**
   * Same steps as LogoutPresenter.logout: the session ends, a fresh token is fetched and stored,
   * and the screen closes. Errors from logout itself are only logged.
   */
  public void logout() {
    if (!view.isLoading()) {
      userManager
          .logout()
          .compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW))
          .observeOn(mainScheduler)
          .compose(bindLoading("登出中..."))
          .subscribe(
                  aBoolean -> {
                    if (aBoolean) {
                      view.setAuthVisible(false);
                      userManager.setToken("");
                      apiService
                              .getToken()
                              .compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                              .observeOn(mainScheduler)
                              .subscribe(
                                      response -> {
                                        userManager.setToken(((TokenInfo) response.getData()).getToken());
                                        view.goBack();
                                      },
                                      ErrorHandlers.toast(LogoutErrorConsumer.INSTANCE)::handle);
                    }
                  },
                  ErrorHandlers.logOnly()::handle);
    }
  }
}
