/*
 * Copies the share link to the system clipboard as plain text, confirms with a toast, then closes
 * the bottom sheet.
 */
package com.pridazo.qqx.view.widget.dialog;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.support.design.widget.BottomSheetDialog;
import android.view.View;

import com.pridazo.qqx.utils.android.ToastUtils;

public final class CopyLinkClickListener implements View.OnClickListener {

    private final ShareParams params;
    private final BottomSheetDialog dialog;

    public CopyLinkClickListener(ShareParams params, BottomSheetDialog dialog) {
        this.params = params;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {

        // With no shareInfo nothing is copied and no toast shows, but the sheet still closes
        // below.
        if (this.params.shareInfo != null) {

            ClipboardManager cm = (ClipboardManager) this.params.context.getSystemService(Context.CLIPBOARD_SERVICE);
            // "Label" is the clip's description; the clip text itself is the link taken from
            // shareInfo.
            cm.setPrimaryClip(ClipData.newPlainText("Label", this.params.shareInfo.getLink()));
            ToastUtils.show(0, "复制成功，快去分享吧");
        }

        this.dialog.dismiss();
    }
}
