package com.pridazo.qqx.share.wechat;

import android.content.Context;
import android.content.Intent;

import com.pridazo.qqx.App;
import com.pridazo.qqx.model.ShareInfo;
import com.pridazo.qqx.share.ShareCallback;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * Shares a link to WeChat (scene 0: a chat, 1: Moments) and passes WeChat's answer, which arrives
 * in wxapi/WXEntryActivity, to the callback of the share in progress.
 */
public final class WeChatResultHandler {
    /** The WeChat app id; the code names none, so this placeholder stands in for it. */
    private static final String APP_ID = "YOUR_WX_APP_ID";

    /** True from share() until a callback has answered; the share sheet's listeners reset it. */
    public static boolean sharing;

    /**
     * This is created lazily, under the class lock, in getInstance.
     */
    private static WeChatResultHandler instance;

    /** The share in progress, or null. */
    public ShareListener shareListener;

    private IWXAPI api;

    private WeChatResultHandler() {
    }

    public static synchronized WeChatResultHandler getInstance() {
        if (instance == null) {
            instance = new WeChatResultHandler();
        }
        return instance;
    }

    /**
     * Sends the link to WeChat; when WeChat cannot take the request, the callback hears of it at
     * once.
     */
    public void share(Context context, int scene, ShareInfo shareInfo, ShareCallback callback) {
        // A new share replaces any listener still waiting, so the earlier callback never hears
        // back.
        sharing = true;
        shareListener = new ShareListener(callback);
        WXWebpageObject page = new WXWebpageObject();
        page.webpageUrl = shareInfo.getLink();
        WXMediaMessage message = new WXMediaMessage(page);
        // The app's label is the title shown with the link.
        message.title = String.valueOf(context.getApplicationInfo().loadLabel(context.getPackageManager()));
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // The transaction differs per request unless two shares are sent in the same millisecond.
        req.transaction = "webpage" + System.currentTimeMillis();
        req.message = message;
        req.scene = scene;
        // A false result means the request was not taken. The failure is reported here instead of
        // waiting for an answer.
        if (!api(context).sendReq(req)) {
            onShareFailed("发送失败");
        }
    }

    /** Hands WeChat's answer in the intent to the handler's onReq or onResp. */
    public void handleIntent(Intent intent, IWXAPIEventHandler handler) {
        // This uses the application instance, so it does not depend on the context that share()
        // was given.
        api(App.getInstance()).handleIntent(intent, handler);
    }

    public void onShareFailed(String msg) {
        // The listener is cleared before the callback runs, so a second report for the same share
        // calls nothing.
        ShareListener listener = shareListener;
        shareListener = null;
        if (listener != null) {
            listener.callback.onFailure(msg);
        }
    }

    /**
     * The API is made once from the application context, so the singleton holds no activity.
     */
    private synchronized IWXAPI api(Context context) {
        if (api == null) {
            api = WXAPIFactory.createWXAPI(context.getApplicationContext(), APP_ID, true);
        }
        return api;
    }

    public static final class ShareListener {
        final ShareCallback callback;

        ShareListener(ShareCallback callback) {
            this.callback = callback;
        }

        /**
         * platform is put in front of the fixed success text.
         */
        public void onShareSuccess(String platform) {
            callback.onSuccess(platform + "分享成功");
        }
    }
}
