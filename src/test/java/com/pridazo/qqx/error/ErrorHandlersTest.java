package com.pridazo.qqx.error;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.app.Application;
import android.widget.TextView;

import com.pridazo.qqx.R;
import com.pridazo.qqx.bus.RxBus;
import com.pridazo.qqx.event.ReLoginEvent;
import com.pridazo.qqx.utils.android.ToastUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.net.SocketTimeoutException;
import java.util.ArrayList;
import java.util.List;

import io.reactivex.observers.TestObserver;

@RunWith(RobolectricTestRunner.class)
public class ErrorHandlersTest {

    @Test
    public void anExpiredSessionAsksForLoginAndReachesTheScreensConsumer() {
        // Subscribed before the error is handled, so the event posted by the handler is observed.
        TestObserver<ReLoginEvent> relogin = RxBus.observe(ReLoginEvent.class).test();
        List<ApiError> shown = new ArrayList<>();
        ApiError expired = new ApiError("30016", "login again", "{}");

        // Wrapped as it comes out of a call chain; the handler looks at the root cause.
        ErrorHandlers.toast(shown::add).handle(new RuntimeException(expired));

        // Both effects are checked: exactly one re-login event, and the consumer gets the
        // unwrapped error itself.
        relogin.assertValueCount(1);
        assertEquals(1, shown.size());
        assertSame(expired, shown.get(0));
    }

    @Test
    public void aTimeoutShowsTheTimeoutMessage() {
        Application app = RuntimeEnvironment.getApplication();
        // ToastUtils needs a context before it can show anything.
        ToastUtils.setContext(app);

        ErrorHandlers.toast().handle(new SocketTimeoutException());

        TextView message = ShadowToast.getLatestToast().getView().findViewById(R.id.toast_message);
        assertEquals(app.getString(R.string.error_net_timeout), message.getText().toString());
    }
}
