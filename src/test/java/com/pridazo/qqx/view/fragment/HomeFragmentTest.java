package com.pridazo.qqx.view.fragment;

import static com.pridazo.qqx.AccountSteps.logIn;
import static com.pridazo.qqx.AccountSteps.page;
import static com.pridazo.qqx.Screens.await;
import static com.pridazo.qqx.Screens.pull;
import static com.pridazo.qqx.Screens.text;

import com.pridazo.qqx.StandInApp;
import com.pridazo.qqx.view.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.util.Arrays;

import standin.StandInServer;
import standin.TripState;

/** The Home tab's pages: my trips (lqqx/trip-list) and the recommended page (lqqx/index-recommend). */
@RunWith(RobolectricTestRunner.class)
@Config(application = StandInApp.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class HomeFragmentTest {

    @Test
    public void pagesShowTheServersTripsAndRecommendationsAndPullRefreshesThem() throws Exception {
        TripState trips = StandInServer.state().trips;
        // The recommendation is in place before the main screen starts, so the featured page's
        // first load holds it.
        trips.setRecommendations(Arrays.asList(TripState.banner(2, "海岛五日游", "recommend/2", 0)));
        MainActivity main = TripSteps.main();
        HomeFragment home = page(main, HomeFragment.class);
        MyStrokeFragment mine = TripSteps.child(home, MyStrokeFragment.class);
        FeaturedFragment featured = TripSteps.child(home, FeaturedFragment.class);
        await(() -> text(featured.getView()).contains("海岛五日游"));

        // The trip belongs to the user who has just logged in, and my trips shows it only after a
        // pull.
        String userId = logIn("13800000101", "trip1234", "旅行者");
        trips.addTrip(userId, "周末杭州");
        pull(mine.swipeRefreshLayout);
        // The wait also needs refreshing to stop, so the pull's load has finished before the next
        // step.
        await(() -> text(mine.getView()).contains("周末杭州") && !mine.swipeRefreshLayout.isRefreshing());

        trips.setRecommendations(Arrays.asList(TripState.banner(9, "雪山徒步", "recommend/9", 0)));
        pull(featured.refreshView);
        // The old banner must be gone: a refresh replaces the recommendations rather than adding
        // to them.
        await(() -> text(featured.getView()).contains("雪山徒步") && !text(featured.getView()).contains("海岛五日游")
                && !featured.refreshView.isRefreshing());
    }
}
