package com.pridazo.qqx.view.fragment;

import static com.pridazo.qqx.AccountSteps.logIn;
import static com.pridazo.qqx.AccountSteps.page;
import static com.pridazo.qqx.AccountSteps.started;
import static com.pridazo.qqx.AccountSteps.tap;
import static com.pridazo.qqx.Screens.await;
import static com.pridazo.qqx.Screens.dialog;
import static com.pridazo.qqx.Screens.text;
import static org.junit.Assert.assertTrue;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;

import com.pridazo.qqx.AccountSteps;
import com.google.gson.Gson;
import com.pridazo.qqx.StandInApp;
import com.pridazo.qqx.model.MeItems;
import com.pridazo.qqx.view.activity.AboutActivity;
import com.pridazo.qqx.view.activity.FeedbackActivity;
import com.pridazo.qqx.view.activity.MainActivity;
import com.pridazo.qqx.view.activity.SettingActivity;
import com.pridazo.qqx.view.activity.TravelArticleActivity;
import com.pridazo.qqx.view.activity.UploadSelectActivity;
import com.pridazo.qqx.view.activity.WebViewActivity;
import com.youth.banner.Banner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import standin.StandInServer;

/** The Me tab: its entries from lqqx/member-config, each routed by its link through ActionRouteManager. */
@RunWith(RobolectricTestRunner.class)
@Config(application = StandInApp.class)
public class MeFragmentTest {

    @Test
    public void entriesComeFromTheServerAndRouteByTheirLinksLoggingInWhereNeeded() {
        MainActivity main = AccountSteps.meTab();
        View me = page(main, MeFragment.class).getView();
        // The entries come from lqqx/member-config after the page shows, so the wait covers that
        // load.
        await(() -> text(me).contains("我的证件") && text(me).contains("意见反馈"));
        assertTrue(text(me), text(me).contains("旅游攻略") && text(me).contains("设置") && text(me).contains("关于我们"));

        // These entries open their screens without a login.
        tap(me, "设置");
        started(SettingActivity.class);
        tap(me, "关于我们");
        started(AboutActivity.class);
        tap(me, "意见反馈");
        started(FeedbackActivity.class);
        tap(me, "旅游攻略");
        started(TravelArticleActivity.class);
        // The banner's first child is its ViewPager; find here is this class's own, which matches
        // by type.
        ViewPager slides = (ViewPager) ((ViewGroup) find(me, Banner.class)).getChildAt(0);
        await(() -> slides.getChildCount() == 1);
        slides.getChildAt(0).performClick();
        // The slide's link is routed to a web page.
        assertTrue(started(WebViewActivity.class).getStringExtra("url").endsWith("/web/protocol/privacy"));

        tap(me, "我的证件");
        // My cards needs a login: the login dialog shows first, and once logged in, the route goes
        // on to the upload screen.
        await(() -> dialog(main, "login") != null);
        logIn("13800000801", "pass1234", "旅行者");
        started(UploadSelectActivity.class);
    }

    @Test
    public void anEmptyGroupTakesNoRowAndTheGroupsAfterItAreShown() {
        MeFragment me = page(AccountSteps.meTab(), MeFragment.class);
        await(() -> text(me.getView()).contains("意见反馈"));
        // The first group is empty; it must leave no row and must not stop the groups after it
        // from showing.
        me.showItems(new Gson().fromJson("{\"groups\":[[],[{\"title\":\"常用工具\"}],[{\"title\":\"联系客服\"}]]}", MeItems.class));
        await(() -> text(me.getView()).contains("联系客服"));
        assertTrue(text(me.getView()), text(me.getView()).contains("常用工具"));
    }

    @Test
    public void aSlideOpensItsOwnBannerWhenOneBeforeItHasNoPicture() {
        MeFragment me = page(AccountSteps.meTab(), MeFragment.class);
        await(() -> text(me.getView()).contains("意见反馈"));
        String picture = StandInServer.baseUrl() + StandInServer.DOWNLOAD_BASE + "me_22.png";
        // The first banner has no image and the second has one. One slide shows, and it must open
        // its own link, about_us, not the first banner's setting.
        me.showItems(new Gson().fromJson("{\"banners\":[{\"title\":\"设置\",\"link\":\"setting\",\"native\":1},"
                + "{\"title\":\"关于我们\",\"link\":\"about_us\",\"native\":1,\"image\":\"" + picture + "\"}]}", MeItems.class));
        ViewPager slides = (ViewPager) ((ViewGroup) find(me.getView(), Banner.class)).getChildAt(0);
        await(() -> slides.getChildCount() == 1);
        slides.getChildAt(0).performClick();
        started(AboutActivity.class);
    }

    /**
     * Depth first, the view itself before its children, in child order; returns the first match,
     * or null if none.
     */
    private static View find(View view, Class<?> type) {
        if (type.isInstance(view)) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
