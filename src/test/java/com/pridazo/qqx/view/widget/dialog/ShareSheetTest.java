package com.pridazo.qqx.view.widget.dialog;

import static com.pridazo.qqx.AccountSteps.awaitToast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.os.Looper;
import android.support.design.widget.BottomSheetDialog;
import android.support.v7.app.AppCompatActivity;

import com.google.gson.Gson;
import com.pridazo.qqx.StandInApp;
import com.pridazo.qqx.model.ShareInfo;
import com.pridazo.qqx.share.wechat.WeChatResultHandler;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import standin.StandInServer;

/**
 * The share sheet's entries (the sheet itself is not in the code: nothing opens one), each closing
 * the sheet: WeChat through the WeChat OpenSDK, which finds no WeChat app here, and copy link.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = StandInApp.class)
public class ShareSheetTest {

    @Test
    public void sharingToWeChatWithoutWeChatSaysSoAndCopyLinkPutsTheLinkOnTheClipboard() {
        AppCompatActivity screen = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        ShareParams params = new ShareParams(screen);
        String link = StandInServer.baseUrl() + StandInServer.PAGES_BASE + "about/fp";
        // Only the link is set. It is what copy link must put on the clipboard.
        params.shareInfo = new Gson().fromJson("{\"link\":\"" + link + "\"}", ShareInfo.class);

        BottomSheetDialog sheet = show(new BottomSheetDialog(screen));
        new ShareWeChatClickListener(params, sheet).onClick(null);
        assertFalse(sheet.isShowing());
        // The sharing flag is left false after the failed send.
        assertFalse(WeChatResultHandler.sharing);
        awaitToast("发送失败");

        // The same sheet is shown again, so each listener is checked dismissing a sheet that is
        // showing.
        show(sheet);
        new CopyLinkClickListener(params, sheet).onClick(null);
        assertFalse(sheet.isShowing());
        ClipboardManager clipboard = (ClipboardManager) screen.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(link, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        awaitToast("复制成功，快去分享吧");
    }

    /**
     * Shows the sheet and runs the main looper's pending tasks, so isShowing is true before a
     * listener runs.
     */
    private static BottomSheetDialog show(BottomSheetDialog sheet) {
        sheet.show();
        shadowOf(Looper.getMainLooper()).idle();
        return sheet;
    }
}
