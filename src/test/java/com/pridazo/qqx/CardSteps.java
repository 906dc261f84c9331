package com.pridazo.qqx;

import static com.pridazo.qqx.Screens.find;
import static com.pridazo.qqx.Screens.await;

import android.app.Activity;
import android.graphics.Bitmap;

import com.pridazo.qqx.view.activity.MainActivity;
import com.pridazo.qqx.view.activity.MyCredentialsActivity;

import java.io.ByteArrayOutputStream;

/** Steps the credential tests share on top of the account steps: the Me tab's "我的证件", photos. */
public final class CardSteps {
    private CardSteps() {
    }

    /** The main screen on its Me tab, selected anew so that it reloads, once the Me entries have come. */
    public static MainActivity meTab(MainActivity main) {
        // The tab fragments must be attached before the tabs are tapped.
        await(() -> main.getSupportFragmentManager().getFragments().size() >= 3);
        main.findViewById(R.id.item_home).performClick();
        main.findViewById(R.id.item_me).performClick();
        // The entry text appears only once the Me entries have come.
        await(() -> find(main.getWindow().getDecorView(), "我的证件") != null);
        return main;
    }

    /**
     * Taps the Me tab's "我的证件" once the user info has come that sends it to this screen (my cards
     * when there are cards), and shows the screen it opens.
     */
    public static <T extends Activity> T openMyCards(MainActivity main, Class<T> type) {
        // hasCredentials decides which screen the entry opens, so the tap waits until it matches
        // the expected screen.
        await(() -> App.getInstance().getUserManager().getUserInfo() != null
                && App.getInstance().getUserManager().getUserInfo().hasCredentials() == (type == MyCredentialsActivity.class));
        AccountSteps.tap(main.getWindow().getDecorView(), "我的证件");
        return AccountSteps.next(type);
    }

    /** A PNG of one colour (needs native graphics). */
    public static byte[] photo(int color) {
        // The 64×40 size is arbitrary. PNG is lossless, so the quality of 100 has no effect.
        Bitmap bitmap = Bitmap.createBitmap(64, 40, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        return out.toByteArray();
    }
}
