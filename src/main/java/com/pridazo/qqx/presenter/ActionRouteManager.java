/*
 * Routes a tapped ActionLinkRoute to where it leads. Loan-market routes call visitLoanConfirm
 * before or alongside opening the product's redirect page. Banner routes open a native screen or a
 * web page, and a coupon_center route only asks for login. A route that needs a logged-in user is
 * kept in pendingRoute while the login dialog shows, and the LoginStatusChangedEvent subscription
 * replays it when state 1 arrives. Finished routes are reported through reportRoute and cleared by
 * resetState. bindView must run before any bus event or route arrives, because those paths use
 * view and context without a null check.
 */
package com.pridazo.qqx.presenter;

import android.content.Context;
import android.text.TextUtils;

import com.pridazo.qqx.R;
import com.pridazo.qqx.bus.LoadingTransformer;
import com.pridazo.qqx.bus.RxBus;
import com.pridazo.qqx.core.ApiService;
import com.pridazo.qqx.core.AppConfig;
import com.pridazo.qqx.core.EventReporter;
import com.pridazo.qqx.core.Navigator;
import com.pridazo.qqx.core.RemoteFlagService;
import com.pridazo.qqx.core.SessionStore;
import com.pridazo.qqx.core.UmengReporter;
import com.pridazo.qqx.core.UserManager;
import com.pridazo.qqx.error.ErrorHandlers;
import com.pridazo.qqx.event.EmptyEvent;
import com.pridazo.qqx.event.LoginStatusChangedEvent;
import com.pridazo.qqx.event.ReLoginEvent;
import com.pridazo.qqx.event.RouteLimitEvent;
import com.pridazo.qqx.model.ActionLinkRoute;
import com.pridazo.qqx.model.AwardLimitRoute;
import com.pridazo.qqx.model.Banner;
import com.pridazo.qqx.model.UserInfo;
import com.pridazo.qqx.model.UserLimit;
import com.pridazo.qqx.utils.android.ToastUtils;
import com.pridazo.qqx.utils.common.UrlUtils;
import com.pridazo.qqx.view.BaseView;

import logging.core.Logger;

import io.reactivex.Scheduler;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public final class ActionRouteManager {

    /**
     * Set by bindView and null until then; every UI step below goes through view and context.
     */
    Context context;
    protected BaseView view;
    final ApiService apiService;
    final SessionStore storage;
    final UserManager userManager;
    private final Scheduler uiScheduler;
    final RemoteFlagService appSettings;
    private final AppConfig appConfig;
    private final Navigator navigator;

    /**
     * The route being handled, or the one waiting for login. The login-status handler replays it
     * and resetState clears it.
     */
    private ActionLinkRoute pendingRoute;

    /**
     * True until handleRoute first sees a route, when the current login state is copied into that
     * route. It stays false until resetState, so a replayed route keeps the login state from its
     * first tap.
     */
    private boolean needLoginCheck = true;

    private Map<String, String> reportedParams = new HashMap<>();

    AwardLimitRoute awardLimitRoute;

    private UserLimit userLimit;

    private static String TAG = "ActionRouteEventManage";

    public ActionRouteManager(
            SessionStore storage, Navigator Navigator,
            UserManager userManager, ApiService apiService,
            Scheduler uiScheduler,
            RemoteFlagService appSettings, AppConfig appConfig) {
        this.storage = storage;
        this.navigator = Navigator;
        this.userManager = userManager;
        this.apiService = apiService;
        this.uiScheduler = uiScheduler;
        this.appSettings = appSettings;
        this.appConfig = appConfig;
        // Any state but 5 hides the loading indicator. State 1 replays a waiting route, and every
        // other state drops the cached limits and the waiting route.
        RxBus.observe(LoginStatusChangedEvent.class)
                .observeOn(uiScheduler)
                .subscribe(event -> {
                    if (event.state != 5) {
                        view.hideLoading();
                    }
                    if (event.state == 1) {
                        if (pendingRoute != null) {
                            handleRoute(pendingRoute);
                        }
                    } else {
                        userLimit = null;
                        awardLimitRoute = null;
                        resetState();
                    }
                }, ErrorHandlers.logOnly()::handle);

        // Only an event with no user limit, no award-limit route and a non-null route is routed.
        // Exceptions thrown while routing are logged here, so they never reach the stream's error
        // path and end the subscription.
        RxBus.observe(RouteLimitEvent.class)
                .observeOn(uiScheduler)
                .subscribe(routeEvent -> {
                    try {
                        if (routeEvent.userLimit == null && routeEvent.awardLimitRoute == null && routeEvent.actionLinkRoute != null) {
                            handleRoute(routeEvent.actionLinkRoute);
                        }
                    } catch (Exception e) {
                        Logger.logException(e);
                    }
                }, ErrorHandlers.logOnly()::handle);

        // throttleFirst lets the first ReLoginEvent through and drops any that follow within two
        // seconds, so a burst runs ReLoginConsumer once.
        RxBus.observe(ReLoginEvent.class)
                .throttleFirst(2, TimeUnit.SECONDS)
                .observeOn(uiScheduler)
                .subscribe(new ReLoginConsumer(this), Logger::logException);

        // The same two-second throttle applies to EmptyEvent before VersionCheckConsumer2 runs on
        // the UI scheduler.
        RxBus.observe(EmptyEvent.class)
                .throttleFirst(2, TimeUnit.SECONDS)
                .observeOn(uiScheduler)
                .subscribe(new VersionCheckConsumer2(this));
    }

    public final void bindView(Context context, BaseView mainView) {
        this.context = context;
        this.view = mainView;
    }

    private void resetState() {
        pendingRoute = null;
        needLoginCheck = true;
    }

    /**
     * A null route only shows a missing-parameter toast and clears state. Otherwise the route
     * becomes pendingRoute before any branch runs, so the login-required branches can leave it
     * there for replay.
     */
    private void handleRoute(ActionLinkRoute route) {
        if (route == null) {
            view.showToast(1, "缺少必要参数");
            resetState();
            return;
        }
        pendingRoute = route;
        // Example: a route tapped while logged out gets login false and shows the dialog. After
        // login the replay finds isLoggedIn true but isLogin false, so it takes the direct-open
        // branch below instead of waiting for the confirm request.
        if (needLoginCheck) {
            pendingRoute.setLogin(userManager.isLoggedIn());
            needLoginCheck = false;
        }
        if (pendingRoute.getLoanMarket() != null) {
            final ActionLinkRoute routeClone = pendingRoute;
            // Logged in now and at first tap: the redirect opens only after visitLoanConfirm
            // answers. A loading indicator shows while the request runs, and success goes to
            // ActionLinkConsumer.
            if (userManager.isLoggedIn()) {
                if (routeClone.isLogin()) {
                    if (routeClone.getLoanMarket() != null) {
                        Map<String, String> transforms1 = new HashMap<>();
                        transforms1.put("number", routeClone.getLoanMarket().getNumber());
                        apiService.visitLoanConfirm(transforms1)
                                .observeOn(uiScheduler)
                                .compose((view instanceof BaseView) ? new LoadingTransformer<>(view, "加载中..") : o -> o)
                                .subscribe(new ActionLinkConsumer(this, routeClone), ErrorHandlers.toast(error -> {
                                    // On failure the view is re-enabled, progress is hidden and
                                    // state is reset. Error code 310000 shows its message and
                                    // still opens the redirect URL if there is one. Code 99997
                                    // shows nothing, and any other code toasts its message.
                                    if (routeClone.getView() != null) {
                                        routeClone.getView().setEnabled(true);
                                    }
                                    view.hideProgress();
                                    resetState();
                                    if ("310000".equalsIgnoreCase(error.code)) {
                                        view.showToast(1, error.getMessage());
                                        if (!TextUtils.isEmpty(routeClone.getLoanMarket().getRedirectUrl())) {
                                            navigator.openWebPage(context, routeClone.getLoanMarket().getRedirectUrl());
                                            reportRoute(routeClone);
                                        } else {
                                            view.showToast(1, "该产品已失效");
                                        }
                                    } else if (!"99997".equalsIgnoreCase(error.code)) {
                                        view.showToast(1, error.getMessage());
                                    }
                                })::handle);
                    } else {
                        view.showToast(1, "缺少必要参数");
                        resetState();
                    }
                } else if (routeClone.getLoanMarket() != null) {
                    // This is the replay of a route first tapped while logged out. The redirect
                    // page opens at once and state is reset, then visitLoanConfirm is sent with
                    // success ignored and errors handed to RouteConsumer.
                    if (!TextUtils.isEmpty(routeClone.getLoanMarket().getRedirectUrl())) {
                        navigator.openWebPage(context, routeClone.getLoanMarket().getRedirectUrl());
                        reportRoute(routeClone);
                    } else {
                        view.showToast(1, "该产品已失效");
                    }
                    resetState();
                    final Map<String, String> transforms = new HashMap<>();
                    transforms.put("number", routeClone.getLoanMarket().getNumber());
                    apiService.visitLoanConfirm(transforms)
                            .observeOn(uiScheduler)
                            .subscribe(NoOpConsumer.INSTANCE, ErrorHandlers.toast(new RouteConsumer(routeClone))::handle);
                } else {
                    view.showToast(1, "缺少必要参数");
                    resetState();
                }
            } else {
                // Logged out: the tapped view is enabled again and the route stays pending.
                // Logging in from the dialog brings a state 1 event that calls handleRoute with it
                // again.
                if (routeClone.getView() != null) {
                    routeClone.getView().setEnabled(true);
                }
                pendingRoute = routeClone;
                view.showLoginDialog();
            }
        } else {
            if (route.getBanner() != null) {
                Banner banner = route.getBanner();
                if (route.getView() != null) {
                    route.getView().setEnabled(true);
                }
                // For a login-required banner while logged out, a non-SDK banner gets a fresh
                // route carrying only event id, position and banner, ready to replay after login.
                // An SDK banner shows the dialog but clears the pending route, so nothing opens
                // after login.
                if (banner.isLogin() && !userManager.isLoggedIn()) {
                    ActionLinkRoute actionLinkRoute = null;
                    if (!banner.isSDK()) {
                        actionLinkRoute = new ActionLinkRoute();
                        actionLinkRoute.setEventId(route.getEventId());
                        actionLinkRoute.setPosition(route.getPosition());
                        actionLinkRoute.setBanner(banner);
                        pendingRoute = actionLinkRoute;
                        view.showLoginDialog();
                    } else {
                        view.showLoginDialog();
                        resetState();
                    }
                } else {
                    // An empty link opens nothing, yet the route is still reported and state reset
                    // below.
                    String url = banner.getLink();
                    if (!TextUtils.isEmpty(url)) {
                        if (banner.isNative()) {
                            // The title check runs before the link switch. A native link not
                            // listed in the switch opens nothing.
                            if (TextUtils.equals(banner.getTitle(), "旅游攻略")) {
                                navigator.openTravelArticle(context);
                            } else {
                                switch (banner.getLink()) {
                                    case "reform_ocr":
                                    case "reform_face":
                                    case "reform_ocr_face":
                                        navigator.openIdentityAuthentication(context);
                                        break;
                                    case "opinion":
                                        navigator.openFeedback(context);
                                        break;
                                    case "friend":
                                        view.requestPermissionsRx(R.string.permission_contact_denied,
                                                new String[]{"android.permission.READ_CONTACTS"})
                                                .subscribe(new PermissionResultConsumer(this), Logger::logException);
                                        break;
                                    case "about_us":
                                        navigator.openAbout(context);
                                        break;
                                    case "setting":
                                        navigator.openSettings(context);
                                        break;
                                    case "task":
                                        navigator.openMainAtIndex(context, 1);
                                        break;
                                    case "search_input":
                                        navigator.openInput(context, banner.getInputJumpType());
                                        break;
                                    case "my_cards": {

                                        // Opens the credentials screen when user info exists and
                                        // has credentials, and the upload-selection screen
                                        // otherwise, including when user info is null.
                                        UserInfo userInfo = userManager.getUserInfo();
                                        if (userInfo != null && userInfo.hasCredentials()) {
                                            navigator.openMyCredentials(context);
                                        } else {
                                            navigator.openUploadSelect(context);
                                        }
                                        break;
                                    }
                                    default:
                                        break;
                                }
                            }
                        } else {
                            // 拼接token
                            boolean loginRequired = banner.isLogin();
                            UserInfo userInfo = userManager.getUserInfo();
                            // Token and userId are put into the URL only when the banner needs
                            // login and user info exists. Otherwise the link opens unchanged.
                            if (loginRequired && userInfo != null) {
                                url = UrlUtils.replaceQueryParam(url, "token", userInfo.getmToken());
                                url = UrlUtils.replaceQueryParam(url, "userId", userInfo.getEnUserId());
                            }
                            if (banner.isSDK()) {
                                // SDK pages need a device id. Without one only a toast shows,
                                // while the route is still reported and state reset.
                                if (TextUtils.isEmpty(appConfig.getDeviceId())) {
                                    ToastUtils.show(1, "配置中，请稍后");
                                } else {
                                    navigator.openH5Url(context, url);
                                }
                            } else {
                                navigator.openWebPage(context, url);
                            }
                        }
                    }
                    reportRoute(route);
                    resetState();
                }
            } else if ("coupon_center".equals(route.getType())) {
                // 已登录则重置状态，未登录则弹出登录
                if (!userManager.isLoggedIn()) {
                    // The route stays pending with needLoginCheck false. After a state 1 login
                    // event the replay reaches the logged-in branch, which only resets state.
                    view.showLoginDialog();
                } else {
                    resetState();
                }
            }
        }
    }

    /**
     * Success path for a loan route; the route must have a loan market. It re-enables the tapped
     * view, hides progress, opens the redirect URL or toasts that the product has expired when it
     * is empty, then clears state.
     */
    final void onLoanReady(ActionLinkRoute routeClone) throws Exception {
        if (routeClone.getView() != null) {
            routeClone.getView().setEnabled(true);
        }
        view.hideProgress();
        if (!TextUtils.isEmpty(routeClone.getLoanMarket().getRedirectUrl())) {
            navigator.openWebPage(context, routeClone.getLoanMarket().getRedirectUrl());
            reportRoute(routeClone);
        } else {
            view.showToast(1, "该产品已失效");
        }
        resetState();
    }

    /**
     * Static helper that only re-enables the route's view when there is one and touches no manager
     * state.
     */
    final static void enableRouteView(ActionLinkRoute routeClone) throws Exception {
        if (routeClone.getView() != null) {
            routeClone.getView().setEnabled(true);
        }
    }

    private void reportRoute(ActionLinkRoute route) {
        // Report type 0 goes to EventReporter, 1 to Umeng, 2 to both, and any other value reports
        // nothing.
        switch (route.getReportType()) {
            case 0:
                reportEvent(route);
                break;
            case 1:
                reportUmeng(route);
                break;
            case 2:
                reportEvent(route);
                reportUmeng(route);
                break;
            default:
                break;
        }
    }

    private static void reportEvent(ActionLinkRoute route) {
        // Nothing is sent without an event id. Each optional key is added only when its value is
        // non-empty, so the map may be empty.
        if (!TextUtils.isEmpty(route.getEventId())) {
            Map<String, String> routeParams = new HashMap<>();
            String position = route.getPosition();
            if (!TextUtils.isEmpty(position)) {
                routeParams.put("position", position);
            }
            String category = route.getCategory();
            if (!TextUtils.isEmpty(category)) {
                routeParams.put("category", category);
            }
            Banner banner = route.getBanner();
            if (banner != null) {
                // ad_id is added only for a banner whose id is non-zero.
                if (banner.getId() != 0) {
                    routeParams.put("ad_id", banner.getName());
                }
                String bannerTitle = banner.getReportName();
                if (!TextUtils.isEmpty(bannerTitle)) {
                    routeParams.put("name", bannerTitle);
                }
                String lmNumber = banner.getLmNumber();
                if (!TextUtils.isEmpty(lmNumber)) {
                    routeParams.put("lm_number", lmNumber);
                }
            }
            EventReporter.report(route.getEventId(), routeParams);
        }
    }

    private void reportUmeng(ActionLinkRoute route) {
        // Sends when the Umeng event id is non-empty or the user is logged in. Banner fields and
        // is_login ("1" or "0") are added only when a banner is present; otherwise the event goes
        // out with an empty map.
        if (!TextUtils.isEmpty(route.getUmengEventId()) || userManager.isLoggedIn()) {
            Map<String, String> values = new HashMap<>();
            if (route.getBanner() != null) {
                values.put("location", route.getPosition());
                values.put("product_id", route.getBanner().getAdId());
                values.put("product_name", route.getBanner().getTitle());
                values.put("is_login", userManager.isLoggedIn() ? "1" : "0");
                UmengReporter.onEvent(route.getUmengEventId(), values);
            } else {
                UmengReporter.onEvent(route.getUmengEventId(), values);
            }
        }
    }
}
