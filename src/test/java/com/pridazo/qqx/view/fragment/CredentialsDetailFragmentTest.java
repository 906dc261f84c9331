package com.pridazo.qqx.view.fragment;

import static com.pridazo.qqx.AccountSteps.logIn;
import static com.pridazo.qqx.AccountSteps.meTab;
import static com.pridazo.qqx.CardSteps.meTab;
import static com.pridazo.qqx.AccountSteps.next;
import static com.pridazo.qqx.CardSteps.openMyCards;
import static com.pridazo.qqx.CardSteps.photo;
import static com.pridazo.qqx.AccountSteps.tap;
import static com.pridazo.qqx.Screens.await;
import static com.pridazo.qqx.Screens.pull;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Looper;
import android.support.v4.app.DialogFragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.TextView;

import com.pridazo.qqx.R;
import com.pridazo.qqx.StandInApp;
import com.pridazo.qqx.model.CredentialsInfo;
import com.pridazo.qqx.view.activity.CredentialsDetailActivity;
import com.pridazo.qqx.view.activity.LookCredentialsActivity;
import com.pridazo.qqx.view.activity.MainActivity;
import com.pridazo.qqx.view.activity.MyCredentialsActivity;
import com.pridazo.qqx.view.activity.UploadSelectActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import standin.CardEndpoints;

/** A card's detail, opened from my cards: unmask, share, download, delete. */
@RunWith(RobolectricTestRunner.class)
@Config(application = StandInApp.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CredentialsDetailFragmentTest {

    @Test
    public void detailUnmasksSharesDownloadsAndDeletesTheCard() throws Exception {
        MainActivity main = meTab();
        String userId = logIn("13900000201", "card1234", null);
        String id = CardEndpoints.addCard(userId, "1", photo(Color.RED), photo(Color.GREEN), "张三", "110101199001011234", null);
        MyCredentialsActivity listScreen = openMyCards(meTab(main), MyCredentialsActivity.class);
        MyCredentialsFragment list = (MyCredentialsFragment) listScreen.getSupportFragmentManager().getFragments().get(0);
        // The tap looks for the row by its text, so it must wait until the adapter holds the card.
        await(() -> list.adapter.getAdapterItemCount() == 1);
        tap(listScreen.getWindow().getDecorView(), "身份证");

        CredentialsDetailActivity screen = next(CredentialsDetailActivity.class);
        CredentialsDetailFragment detail = (CredentialsDetailFragment) screen.getSupportFragmentManager().getFragments().get(0);
        // The masked number keeps the first four and last four of the 18 characters: 4 + 10 stars
        // + 4. Waiting on it means the card's load has shown.
        await(() -> "1101**********1234".contentEquals(detail.binding.tvNumber.getText()));
        assertShown(detail.binding.tvRealName, "张*");
        assertShown(detail.binding.tvNumber, "1101**********1234");
        // The switch shows name and number in full; masked, the name keeps only its first
        // character.
        detail.binding.ivNumberSwitch.performClick();
        assertShown(detail.binding.tvRealName, "张三");
        assertShown(detail.binding.tvNumber, "110101199001011234");

        // Sharing and downloading both open the card's photos.
        View root = screen.getWindow().getDecorView();
        for (String row : new String[]{"分享证件", "下载证件照片"}) {
            tap(root, row);
            // getNextStartedActivity takes the intent off the queue, so each pass sees only its
            // own row's start.
            Intent photos = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            assertEquals(LookCredentialsActivity.class.getName(), photos.getComponent().getClassName());
            assertEquals(id, ((CredentialsInfo) photos.getSerializableExtra("object")).getId());
        }

        tap(root, "删除证件");
        // The confirm dialog sits in the detail's child fragment manager under "tip_dialog" and
        // shows only after the looper runs.
        await(() -> detail.getChildFragmentManager().findFragmentByTag("tip_dialog") != null);
        DialogFragment confirm = (DialogFragment) detail.getChildFragmentManager().findFragmentByTag("tip_dialog");
        tap(confirm.getDialog().getWindow().getDecorView(), "删除");
        await(screen::isFinishing);

        // The list, refreshed, no longer holds it: with no card left, the add entry shows.
        pull((SwipeRefreshLayout) list.binding.recyclerView.getChildAt(0));
        await(() -> list.binding.recyclerView.getEmptyView().getVisibility() == View.VISIBLE);
        assertEquals(0, list.adapter.getAdapterItemCount());
        list.binding.recyclerView.getEmptyView().findViewById(R.id.btn_add).performClick();
        next(UploadSelectActivity.class);
    }

    /** The view shows the text, laid out whole inside the window. */
    private static void assertShown(TextView view, String text) {
        // Running the main looper's pending work first lays the view out, so its text and height
        // are current.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(text, view.getText().toString());
        Rect shown = new Rect();
        // The visible rect's height must equal the view's, so a view that is clipped or only
        // partly in the window fails.
        assertTrue(text + " is not on screen", view.isShown() && view.getHeight() > 0
                && view.getGlobalVisibleRect(shown) && shown.height() == view.getHeight());
    }
}
