package com.pridazo.qqx;

import static com.pridazo.qqx.Screens.find;
import static com.pridazo.qqx.Screens.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.marshalchen.ultimaterecyclerview.UltimateRecyclerView;
import com.pridazo.qqx.core.UserManager;
import com.pridazo.qqx.view.activity.MainActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.lang.reflect.Field;

import standin.AccountState;
import standin.StandInServer;

/** Steps the credential tests share: a logged-in user, the Me tab's "我的证件", screens, photos. */
public final class CardSteps {
    private static final String PASSWORD = "card1234";

    private CardSteps() {
    }

    /** An account on the server, logged in through the app's UserManager (password login); its userId. */
    public static String logIn(String mobile) {
        String userId = AccountState.get().addUser(mobile, PASSWORD, null);
        UserManager users = App.getInstance().getUserManager();
        users.setToken(App.getInstance().component.getApiService().getToken().blockingFirst().getData().getToken());
        users.login(mobile, PASSWORD, "2").blockingFirst();
        return userId;
    }

    /** A new main screen on its Me tab, once the Me entries have come. */
    public static MainActivity meTab() {
        return meTab(Robolectric.buildActivity(MainActivity.class).setup().get());
    }

    /** The main screen on its Me tab, once the Me entries have come. */
    public static MainActivity meTab(MainActivity main) {
        await(() -> main.getSupportFragmentManager().getFragments().size() >= 3);
        main.findViewById(R.id.item_me).performClick();
        await(() -> find(main.getWindow().getDecorView(), "我的证件") != null);
        return main;
    }

    /** Taps the Me tab's "我的证件" and shows the screen it opens, which must be of the type given. */
    public static <T extends Activity> T openMyCards(MainActivity main, Class<T> type) {
        tap(main.getWindow().getDecorView(), "我的证件");
        return next(type);
    }

    /** The next screen the app started, which must be of the type given, created and shown. */
    public static <T extends Activity> T next(Class<T> type) {
        await(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Pulls the list down as far as refreshing goes: its refresh listener runs. */
    public static void pullToRefresh(UltimateRecyclerView list) throws ReflectiveOperationException {
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(list.getChildAt(0))).onRefresh();
    }

    /** Taps the clickable view that holds the text. */
    public static void tap(View root, String text) {
        View view = find(root, text);
        assertNotNull("no " + text, view);
        while (!view.hasOnClickListeners() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        view.performClick();
    }

    /** A PNG of one colour (needs native graphics). */
    public static byte[] photo(int color) {
        Bitmap bitmap = Bitmap.createBitmap(64, 40, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        return out.toByteArray();
    }

    /** Waits until the latest toast (ToastUtils' toast_message) says text. */
    public static void awaitToast(String text) {
        await(() -> {
            Toast toast = ShadowToast.getLatestToast();
            TextView message = toast == null || toast.getView() == null ? null
                    : (TextView) toast.getView().findViewById(R.id.toast_message);
            return message != null && text.contentEquals(message.getText());
        });
    }

    /** The requests the server has had on a route. */
    public static long requests(String route) {
        return StandInServer.state().requests().stream().filter(r -> route.equals(r.route)).count();
    }
}
