package com.pridazo.qqx.view.fragment;

import static com.pridazo.qqx.AccountSteps.logIn;
import static com.pridazo.qqx.AccountSteps.meTab;
import static com.pridazo.qqx.CardSteps.meTab;
import static com.pridazo.qqx.CardSteps.openMyCards;
import static com.pridazo.qqx.CardSteps.photo;
import static com.pridazo.qqx.Screens.await;
import static com.pridazo.qqx.Screens.pull;
import static org.junit.Assert.assertEquals;

import android.graphics.Color;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.pridazo.qqx.StandInApp;
import com.pridazo.qqx.view.activity.MainActivity;
import com.pridazo.qqx.view.activity.MyCredentialsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import standin.CardEndpoints;
import standin.StandInServer;

/** My cards: the list from the Me tab, paged through lqqx/my-cards. */
@RunWith(RobolectricTestRunner.class)
@Config(application = StandInApp.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MyCredentialsFragmentTest {

    @Test
    public void myCardsLoadsMoreAtTheEndAndRefreshesFromTheFirstPage() throws Exception {
        MainActivity main = meTab();
        String userId = logIn("13900000101", "card1234", null);
        // Baselines taken first, so later checks count only the page requests this test causes.
        long firstPages = pages("1"), secondPages = pages("2");
        byte[] front = photo(Color.BLUE);
        // 21 cards: one more than the first page's 20, so a second page holds exactly one card.
        for (int i = 0; i < 21; i++) {
            CardEndpoints.addCard(userId, "2", front, null, "ZHANG SAN", "E1000000" + i, null);
        }
        MyCredentialsActivity screen = openMyCards(meTab(main), MyCredentialsActivity.class);
        MyCredentialsFragment list = (MyCredentialsFragment) screen.getSupportFragmentManager().getFragments().get(0);
        // The first page shows 20. The loading footer stays visible because more may follow.
        await(() -> list.adapter.getAdapterItemCount() == 20);
        assertEquals(View.VISIBLE, list.footerBinding.llLoading.getVisibility());

        // The end of the list shows: the next page comes and ends paging.
        scrollToEnd(list);
        await(() -> list.adapter.getAdapterItemCount() == 21);
        // Only after the short second page does the footer switch to no-more.
        assertEquals(View.VISIBLE, list.footerBinding.llNoMorn.getVisibility());
        // Exactly one more page-2 request: reaching the end must not ask twice.
        assertEquals(secondPages + 1, pages("2"));

        // Pulling to refresh starts again at the first page, with the card added meanwhile counted.
        CardEndpoints.addCard(userId, "2", front, null, "LI SI", "E20000000", null);
        pull((SwipeRefreshLayout) list.binding.recyclerView.getChildAt(0));
        // Page 1 asked twice since the baseline (first load and refresh). The refresh drops the
        // list back to 20, not 22.
        await(() -> pages("1") == firstPages + 2 && list.adapter.getAdapterItemCount() == 20);
        scrollToEnd(list);
        // The second page now holds two cards, the 21st and the one added: 20 + 2 = 22.
        await(() -> list.adapter.getAdapterItemCount() == 22);
    }

    /** Scrolls the list to its top, then to its end, as a user would. */
    private static void scrollToEnd(MyCredentialsFragment list) {
        RecyclerView view = list.binding.recyclerView.mRecyclerView;
        view.scrollToPosition(0);
        // Its condition is already true; it only separates the two scrolls.
        await(() -> true);
        view.scrollToPosition(view.getAdapter().getItemCount() - 1);
    }

    /** How many times the server was asked for this page of my cards. */
    private static long pages(String page) {
        // Every my-cards request is expected to carry a page parameter, read here as a string.
        return StandInServer.state().requests().stream()
                .filter(r -> "lqqx/my-cards".equals(r.route) && page.equals(r.params.get("page").getAsString()))
                .count();
    }
}
