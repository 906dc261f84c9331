/*
 * Activity that receives WeChat SDK callbacks. onCreate hands its intent to the
 * WeChatResultHandler singleton and passes this activity as the IWXAPIEventHandler for onReq and
 * onResp. onResp maps the response code to a success callback or a failure message, then finishes.
 * Pause and resume are reported to Umeng analytics.
 */
package com.pridazo.qqx.wxapi;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;

import com.pridazo.qqx.share.wechat.WeChatResultHandler;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.umeng.analytics.MobclickAgent;

public class WXEntryActivity extends Activity implements IWXAPIEventHandler {
    private static final String TAG = WXEntryActivity.class.getSimpleName();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WeChatResultHandler.getInstance().handleIntent(getIntent(), this);
    }

    @Override
    public void onReq(BaseReq arg0) {
        // Incoming requests are only logged.
        Log.v(TAG, "on Req = " + arg0);
    }

    /**
     * 微信返回操作结果时候的回调
     */
    @Override
    public void onResp(BaseResp resp) {
        Log.v(TAG, "onResp(), ErrCode = " + resp.errCode + " ErrStr =" + resp.errStr);
        switch (resp.errCode) {
            // Success goes straight to the share listener and is dropped when no listener is set;
            // the failure cases go through onShareFailed.
            case BaseResp.ErrCode.ERR_OK: {
                // 分享成功
                WeChatResultHandler handler = WeChatResultHandler.getInstance();
                if (handler.shareListener != null) {
                    handler.shareListener.onShareSuccess("微信");
                }
                break;
            }
            case BaseResp.ErrCode.ERR_USER_CANCEL:
                // 取消分享
                WeChatResultHandler.getInstance().onShareFailed("发送取消");
                break;
            case BaseResp.ErrCode.ERR_AUTH_DENIED:
                // 授权被拒绝
                WeChatResultHandler.getInstance().onShareFailed("发送被拒绝");
                break;
            default:
                // Any other code passes the SDK's errStr on in the failure message.
                WeChatResultHandler.getInstance().onShareFailed("发送返回,错误详情:" + resp.errStr);
        }
        // Reached after every branch, so the activity closes once a response is handled.
        finish();
    }
    @Override
    protected void onPause() {
        super.onPause();
        // Paired with the onResume call so Umeng can measure time spent in this activity.
        MobclickAgent.onPause(this);
    }
    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
    }
}
