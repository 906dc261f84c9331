/*
 * Cancel handler for a share bottom sheet that clears the static WeChatResultHandler.sharing flag
 * and then dismisses the sheet.
 */
package com.pridazo.qqx.view.widget.dialog;

import android.support.design.widget.BottomSheetDialog;
import android.view.View;

import com.pridazo.qqx.share.wechat.WeChatResultHandler;

public final class BottomSheetCancelClickListener implements View.OnClickListener {

    private final BottomSheetDialog dialog;

    public BottomSheetCancelClickListener(BottomSheetDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {

        // Reset before dismissing so the static flag does not stay set once the sheet closes
        // without a share being started.
        WeChatResultHandler.sharing = false;
        this.dialog.dismiss();
    }
}
