/*
 * Turns link actions into navigation. route switches on the action's type to open a web page
 * activity; for inner_native it switches again on the value to open a native loan or repayment
 * page, post a tab event or close all activities. routeUrl first turns a raw string into an
 * Action, and routeBack builds a back_entrance action itself. Unknown routes end in a debug toast
 * or in nothing.
 */
package com.quabevo.h5sdk.loan.route;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.evvera.common.utils.android.ToastUtils;
import com.quabevo.h5sdk.core.SdkManager;
import com.quabevo.h5sdk.helper.util.EventHelper;
import com.quabevo.h5sdk.loan.model.Action;
import com.quabevo.h5sdk.loan.ui.page.LoanApplyActivity;
import com.quabevo.h5sdk.loan.ui.page.OrderDetailActivity;
import com.quabevo.h5sdk.loan.ui.page.RefundDetailActivity;
import com.quabevo.h5sdk.loan.ui.page.RefundListActivity;
import com.quabevo.h5sdk.loan.ui.page.RefundLogActivity;
import com.quabevo.h5sdk.loan.ui.page.RefundMoneyActivity;
import com.quabevo.h5sdk.loan.ui.page.RefundResultActivity;
import com.quabevo.h5sdk.model.bean.EventEnum;
import com.quabevo.h5sdk.ui.OtherWebViewActivity;
import com.quabevo.h5sdk.ui.PlatformActivity;
import com.quabevo.h5sdk.ui.WebViewActivity;

/**
 * 根据link跳转到指定页面
 */
public final class LinkRouter {
    public static void route(Context context, Action action) {
        // Both checks are needed: a switch on a null String throws NullPointerException, and an
        // empty type matches no case. A null action or an empty type makes the call do nothing.
        if (action != null && !TextUtils.isEmpty(action.type)) {
            String type = action.type;
            String value = action.value;
            switch (type) {
                // inner_h5, out_h5 and h5_platform all fall through to the same PlatformActivity,
                // with the value as its argument.
                case "inner_h5":
                case "out_h5":
                case "h5_platform": // 跳转到中台
                    PlatformActivity.start(context, value);
                    break;
                case "h5_sdk": // H5 SDK 内部跳转
                    WebViewActivity.start(context, value);
                    break;
                case "h5_other": // H5 SDK 外部跳转
                    OtherWebViewActivity.start(context, value);
                    break;
                case "inner_native": // 原生内部
                    String router = action.value;
                    // The same null guard as above, for the inner switch; an empty value opens
                    // nothing and shows no toast.
                    if (!TextUtils.isEmpty(router)) {
                        switch (router) {
                            case "main": // 主页
                                // The home route opens no activity; it only posts a NATIVE_TAB
                                // event with "0".
                                EventHelper.postEvent(EventEnum.NATIVE_TAB, "0");
                                break;
                            case "loan": // 申贷页
                                // Extra parameters are read from the action by name: order_no for
                                // loan, loan-detail and repay-detail; bill_no for repay; and
                                // bill_no plus pay_bill_no for repay-result.
                                LoanApplyActivity.start(context, action.get("order_no"));
                                break;
                            case "loan-detail": // 订单详情
                                OrderDetailActivity.start(context, action.get("order_no"));
                                break;
                            case "bill": // 待还款列表
                                RefundListActivity.start(context);
                                break;
                            case "repay": // 还款
                                RefundMoneyActivity.start(context, action.get("bill_no"));
                                break;
                            case "repay-log": // 还款记录
                                RefundLogActivity.start(context);
                                break;
                            case "repay-detail": // 账单详情
                                RefundDetailActivity.start(context, action.get("order_no"));
                                break;
                            case "repay-result": // 还款结果
                                RefundResultActivity.start(context, action.get("bill_no"), action.get("pay_bill_no"));
                                break;
                            case "back_entrance": // 产品入口
                                SdkManager.getInstance().finishAllActivities();
                                break;
                            default:
                                // An unregistered native route only produces a debug toast naming
                                // the router value.
                                ToastUtils.showDebug("未注册的router = " + router);
                                break;
                        }
                    }
                    break;
                case "out_native": // 原生外部
                case "popup":
                case "api_event":
                    ToastUtils.showDebug(String.format("暂未实现的路由:type = %s, link = %s", type, value));
                    break;
                // Any other type is ignored silently.
                default:
                    break;
            }
        }
    }

    public static void routeUrl(Context context, String url) {
        try {
            if (!TextUtils.isEmpty(url)) {
                if (url.startsWith("xyf://")) {
                    route(context, Action.parse(url));
                } else if (url.startsWith("{")) {
                    route(context, new Gson().fromJson(url, Action.class));
                }
            }
        } catch (Exception e) {
            // Any parse or routing exception is caught here and shown only as a debug toast, so it
            // never reaches the caller.
            ToastUtils.showDebug(e.getMessage());
        }
    }

    public static void routeBack(Context context) {
        // Builds the same action a back_entrance link would, so the route ends in
        // SdkManager.finishAllActivities.
        Action action = new Action();
        action.type = "inner_native";
        action.value = "back_entrance";
        LinkRouter.route(context, action);
    }
}
