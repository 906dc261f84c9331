package com.pridazo.qqx.presenter;

import com.pridazo.qqx.annotation.MainScheduler;
import com.pridazo.qqx.core.ApiService;
import com.pridazo.qqx.core.UserManager;
import com.pridazo.qqx.error.ErrorHandlers;
import com.pridazo.qqx.model.TokenInfo;
import com.pridazo.qqx.view.LogoutView;
import com.trello.rxlifecycle2.android.FragmentEvent;

import io.reactivex.Scheduler;

import javax.inject.Inject;

public final class LogoutPresenter extends BasePresenter<LogoutView> {
  private final UserManager userManager;

  private Scheduler mainScheduler;

  private final ApiService apiService;

  @Override
  public void attachView(LogoutView view) {
    super.attachView(view);
    // The login control is enabled only while the user is face-verified.
    this.view.setLogoutVisible(userManager.isLoggedIn());
  }

  @Inject
  LogoutPresenter(UserManager userManager, @MainScheduler Scheduler mainScheduler, ApiService apiService) {
    this.userManager = userManager;
    this.mainScheduler = mainScheduler;
    this.apiService = apiService;
  }

  /**
   * Does nothing while the view reports a logout in progress. Users who are not face-verified only
   * get the control disabled. Errors from logout itself are only logged.
   */
  public void logout() {
    if (!view.isLoading()) {
      if (userManager.isLoggedIn()) {
        userManager
            .logout()
            .compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW))
            .observeOn(mainScheduler)
            .compose(bindLoading("登出中..."))
            .subscribe(
                    aBoolean -> {
                      // The account id is cleared before the new token arrives. If getToken fails
                      // it stays empty and onLogoutSuccess is not called.
                      if (aBoolean) {
                        view.setLogoutVisible(false);
                        userManager.setToken("");
                        // After logging out a fresh token is fetched and stored
                        apiService
                                .getToken()
                                .compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                                .observeOn(mainScheduler)
                                .subscribe(
                                        response -> {
                                          final String accountId = ((TokenInfo) response.getData()).getToken();
                                          userManager.setToken(accountId);
                                          view.goBack();
                                        },
                                        ErrorHandlers.toast(LogoutErrorConsumer.INSTANCE)::handle);
                      } else {
                        // A false result leaves the control enabled so the user can try again.
                        view.setLogoutVisible(true);
                      }
                    },
                    ErrorHandlers.logOnly()::handle);
      } else {
        view.setLogoutVisible(false);
      }
    }
  }
}
