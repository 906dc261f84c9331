package com.pridazo.qqx.view.fragment;

import static com.pridazo.qqx.AccountSteps.next;
import static com.pridazo.qqx.AccountSteps.page;
import static com.pridazo.qqx.Screens.await;
import static com.pridazo.qqx.Screens.text;
import static com.pridazo.qqx.view.fragment.TripSteps.shown;
import static com.pridazo.qqx.view.fragment.TripSteps.tapRow;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;

import com.pridazo.qqx.StandInApp;
import com.pridazo.qqx.view.activity.MainActivity;
import com.pridazo.qqx.view.activity.TravelArticleActivity;
import com.pridazo.qqx.view.activity.WebViewActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.util.Arrays;

import standin.StandInServer;
import standin.TripState;

/** Travel articles: opened from the 旅游攻略 recommendation, listed from lqqx/tourist, read in the web view. */
@RunWith(RobolectricTestRunner.class)
@Config(application = StandInApp.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class TravelArticleFragmentTest {

    @Test
    public void theBannerLinkOpensTheArticlesAndATapOpensTheArticleInTheWebView() {
        TripState trips = StandInServer.state().trips;
        // A single recommendation of type travel_article, which the Featured page shows as 旅游攻略.
        trips.setRecommendations(Arrays.asList(TripState.banner(1, "旅游攻略", "travel_article", 1)));
        // The list must keep this order, each title directly above its date.
        trips.setArticles(Arrays.asList(TripState.article("出发前必备清单", "2024-05-01", "article/1"),
                TripState.article("第一次出境游要注意什么", "2024-05-08", "article/2")));
        MainActivity main = TripSteps.main();
        FeaturedFragment featured = TripSteps.child(page(main, HomeFragment.class), FeaturedFragment.class);
        await(() -> text(featured.getView()).contains("旅游攻略"));
        tapRow(featured.getView(), "旅游攻略");
        // The tap starts the article screen later, so wait until Robolectric has recorded the
        // start.
        await(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);

        TravelArticleActivity articles = next(TravelArticleActivity.class);
        TravelArticleFragment list = shown(articles, TravelArticleFragment.class);
        await(() -> text(list.getView()).contains("出发前必备清单\n2024-05-01\n第一次出境游要注意什么\n2024-05-08"));
        tapRow(list.getView(), "第一次出境游要注意什么");
        await(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);

        WebViewActivity page = next(WebViewActivity.class);
        // Expected url: server base, then PAGES_BASE, then the article's path, here article/2.
        String url = StandInServer.baseUrl() + StandInServer.PAGES_BASE + "article/2";
        assertEquals(url, page.getIntent().getStringExtra("url"));
        WebView web = TripSteps.first(page.getWindow().getDecorView(), WebView.class);
        // The intent's url and the one the web view actually loaded must be the same.
        assertEquals(url, shadowOf(web).getLastLoadedUrl());
    }
}
