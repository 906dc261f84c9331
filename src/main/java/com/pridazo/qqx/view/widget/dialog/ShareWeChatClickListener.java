/*
 * Shares params.shareInfo through WeChatResultHandler with share type 0 and dismisses the sheet
 * right away. The ShareCallback later resets the static sharing flag and toasts the returned
 * message, with code 0 for success and 1 for failure.
 */
package com.pridazo.qqx.view.widget.dialog;

import android.support.design.widget.BottomSheetDialog;
import android.view.View;

import com.pridazo.qqx.share.ShareCallback;
import com.pridazo.qqx.share.wechat.WeChatResultHandler;
import com.pridazo.qqx.utils.android.ToastUtils;

public final class ShareWeChatClickListener implements View.OnClickListener {

    private final ShareParams params;
    private final BottomSheetDialog dialog;

    public ShareWeChatClickListener(ShareParams params, BottomSheetDialog dialog) {
        this.params = params;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {

        // A null shareInfo skips the share, so the click only dismisses the sheet.
        if (this.params.shareInfo != null) {

            WeChatResultHandler.getInstance().share(this.params.context, 0, this.params.shareInfo,
                    new ShareCallback() {

                        @Override
                        public final void onSuccess(String msg) {

                            WeChatResultHandler.sharing = false;
                            ToastUtils.show(0, msg);
                        }

                        @Override
                        public final void onFailure(String msg) {

                            WeChatResultHandler.sharing = false;
                            ToastUtils.show(1, msg);
                        }
                    });
        }

        // Runs straight after the share call returns, before either callback fires.
        this.dialog.dismiss();
    }
}
