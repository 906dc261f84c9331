package com.pridazo.qqx.view.fragment;

import static com.pridazo.qqx.AccountSteps.logIn;
import static com.pridazo.qqx.AccountSteps.meTab;
import static com.pridazo.qqx.Screens.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.TransitionDrawable;
import android.net.Uri;
import android.os.Environment;
import android.support.v7.app.AlertDialog;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bilibili.boxing_impl.ui.BoxingActivity;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.pridazo.qqx.App;
import com.pridazo.qqx.R;
import com.pridazo.qqx.StandInApp;
import com.pridazo.qqx.view.activity.UserInfoActivity;
import com.yalantis.ucrop.UCropActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;

import standin.AccountState;

/** The user info screen: the user, a new portrait from the gallery (boxing picker + crop), log out. */
@RunWith(RobolectricTestRunner.class)
@Config(application = StandInApp.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class UserInfoFragmentTest {

    @Test
    public void showsTheUserUploadsACroppedGalleryPortraitAndLogsOut() throws Exception {
        String mobile = "13800000005";
        meTab();
        logIn(mobile, "secret12", null);
        // Kept to check that log-out ends the session on the server.
        String token = App.getInstance().getUserManager().getToken();
        UserInfoActivity activity = Robolectric.buildActivity(UserInfoActivity.class).setup().get();
        // Masked to the first 3 and last 4 digits: 13800000005 shows as 138****0005.
        assertEquals("138****0005", ((TextView) activity.findViewById(R.id.tv_phone)).getText().toString());

        // The user picks a 400x300 picture in the gallery the boxing picker opens.
        activity.findViewById(R.id.rl_avatar).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 2, 2);
        // The dialog's item at index 2 starts the boxing picker for a result.
        ShadowActivity.IntentForResult pickerStart = shadowOf(activity).getNextStartedActivityForResult();
        // The public pictures folder exists before the picker starts.
        Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).mkdirs();
        BoxingActivity picker = Robolectric.buildActivity(BoxingActivity.class, pickerStart.intent).setup().get();
        File picture = new File(activity.getCacheDir(), "gallery.png");
        Bitmap bitmap = Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.RED);
        try (FileOutputStream out = new FileOutputStream(picture)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // Answers the picker's own request with the file, as if it were chosen in the system
        // gallery.
        shadowOf(picker).receiveResult(shadowOf(picker).getNextStartedActivityForResult().intent,
                Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        // It shows the picture's thumbnail (faded in by Glide) and hands it to uCrop, which crops it.
        ImageView thumbnail = (ImageView) ((ViewGroup) picker.findViewById(android.R.id.content)).getChildAt(0);
        // A TransitionDrawable means Glide's fade-in has begun, so the thumbnail has loaded.
        await(() -> thumbnail.getDrawable() instanceof TransitionDrawable);
        ShadowActivity.IntentForResult cropStart = shadowOf(picker).getNextStartedActivityForResult();
        UCropActivity crop = Robolectric.buildActivity(UCropActivity.class, cropStart.intent).setup().get();
        // uCrop's result goes back to the picker first, then the picker's to this screen, the
        // order real screens return them in.
        shadowOf(picker).receiveResult(cropStart.intent, shadowOf(crop).getResultCode(), shadowOf(crop).getResultIntent());
        shadowOf(activity).receiveResult(pickerStart.intent, shadowOf(picker).getResultCode(),
                shadowOf(picker).getResultIntent());

        await(() -> AccountState.get().portrait(mobile) != null);
        byte[] portrait = AccountState.get().portrait(mobile);
        Bitmap uploaded = BitmapFactory.decodeByteArray(portrait, 0, portrait.length);
        // The 400x300 picture arrives cropped and scaled to 180x180, and its centre (90, 90) is
        // still red.
        assertEquals(180, uploaded.getWidth());
        assertEquals(180, uploaded.getHeight());
        assertEquals(Color.RED, uploaded.getPixel(90, 90));
        ImageView avatar = activity.findViewById(R.id.iv_avatar);
        // The profile is reloaded and the new (red) portrait is drawn from the server's imgUrl.
        await(() -> avatar.getDrawable() instanceof GlideDrawable);
        // The shown drawable is drawn into a 180x180 bitmap so its centre pixel can be read.
        Bitmap shown = Bitmap.createBitmap(180, 180, Bitmap.Config.ARGB_8888);
        Drawable drawable = avatar.getDrawable();
        drawable.setBounds(0, 0, 180, 180);
        drawable.draw(new Canvas(shown));
        assertEquals(Color.RED, shown.getPixel(90, 90));

        activity.findViewById(R.id.btn_logout).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        await(activity::isFinishing);
        // After log-out the server no longer knows the token.
        assertNull(AccountState.get().loggedIn(token));
    }
}
