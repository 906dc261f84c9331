package com.pridazo.qqx;

import static com.pridazo.qqx.Screens.find;
import static com.pridazo.qqx.Screens.await;
import static com.pridazo.qqx.Screens.dialog;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.pridazo.qqx.view.activity.GuidePageActivity;
import com.pridazo.qqx.view.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import standin.StandInServer;

/**
 * The program's start (README): the stand-in server, then the app from its manifest's LAUNCHER
 * activity through the agreement and the guide page to the main screen, whose texts are printed and
 * drawn to target/main.png.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = StandInApp.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartTest {
    @Test
    public void startReachesTheMainScreenThroughAgreementAndGuide() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Must be set before the launcher is built, because the launcher asks for the agreement at
        // its start.
        StandInServer.state().setAgreement("用户协议与隐私政策", "请阅读《用户协议》与《隐私政策》", "温馨提示", "同意后才能使用");
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Class<? extends Activity> launcherClass =
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        FragmentActivity launcher = (FragmentActivity) Robolectric.buildActivity(launcherClass, launch).setup().get();

        await(() -> dialog(launcher, "launch_agreement") != null);
        DialogFragment agreement = dialog(launcher, "launch_agreement");
        print("agreement", agreement.getDialog().getWindow().getDecorView());
        // By the time the dialog shows, the launcher's start has already produced at least one
        // server token.
        assertTrue(StandInServer.state().tokens().size() > 0);

        click(agreement, "不同意");
        // The notice is expected as the second fragment, behind the agreement.
        await(() -> launcher.getSupportFragmentManager().getFragments().size() > 1);
        // Index 1 assumes that nothing but the agreement was added before the notice.
        DialogFragment notice = (DialogFragment) launcher.getSupportFragmentManager().getFragments().get(1);
        String noticeText = Screens.text(notice.getDialog().getWindow().getDecorView());
        print("disagree notice", notice.getDialog().getWindow().getDecorView());
        assertTrue(noticeText.contains("同意后才能使用"));
        // Dismissing the notice leaves the agreement open, so the same dialog is clicked again
        // below.
        click(notice, "我知道了");

        click(agreement, "同意");
        // Nothing is started before the agreement is accepted, so the next started intent is the
        // guide's.
        await(() -> shadowOf(app).peekNextStartedActivity() != null);
        Intent guideIntent = shadowOf(app).getNextStartedActivity();
        assertEquals(GuidePageActivity.class.getName(), guideIntent.getComponent().getClassName());
        Activity guide = Robolectric.buildActivity(GuidePageActivity.class, guideIntent).setup().get();
        print("guide", guide.getWindow().getDecorView());
        guide.findViewById(R.id.tv_skip).performClick();

        // This is read without waiting, because the skip is expected to start MainActivity within
        // performClick; a later start would leave null here.
        Intent mainIntent = shadowOf(app).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), mainIntent.getComponent().getClassName());
        MainActivity main = Robolectric.buildActivity(MainActivity.class, mainIntent).setup().get();
        await(() -> main.getSupportFragmentManager().getFragments().size() >= 3);
        print("main", main.getWindow().getDecorView());
        // The drawing needs the NATIVE graphics mode set on the class.
        System.out.println("screen drawn to " + Screens.png(main, "main").getAbsolutePath());
        assertNotNull(main.findViewById(R.id.item_me));
    }

    private static void print(String title, View root) {
        System.out.println("== " + title + " ==\n" + Screens.text(root));
    }

    private static void click(DialogFragment dialog, String text) {
        View button = find(dialog.getDialog().getWindow().getDecorView(), text);
        assertNotNull("no button " + text, button);
        button.performClick();
    }

}
