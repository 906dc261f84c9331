package com.quabevo.h5sdk.loan.ui.page;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.evvera.common.utils.android.ToastUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.quabevo.h5sdk.R;
import com.quabevo.h5sdk.core.AppContext;
import com.quabevo.h5sdk.di.component.AppComponent;
import com.quabevo.h5sdk.loan.model.ContractInfo;
import com.quabevo.h5sdk.model.HttpClient;
import com.quabevo.h5sdk.model.http.ApiServiceImpl;
import com.quabevo.h5sdk.model.http.api.PlatformApis;
import com.quabevo.h5sdk.model.http.response.Response;

import io.reactivex.Flowable;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import java.lang.reflect.Proxy;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/**
 * The loan application page opened through its start method, with the platform API answering
 * loan/base-data and loan/trial from a fixed body.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1000dp")
public class LoanApplyActivityTest {

    private static final String BASE_DATA = "{\"status\":\"000000\",\"response\":{\"title\":\"示例借款\","
            + "\"amount\":\"5000\",\"term\":\"按月还款\",\"rate\":\"20000\",\"purpose\":\"1000\",\"repayMethod\":\"申请借款\","
            + "\"ref\":{\"name\":\"示例银行(0001)\"},"
            + "\"options\":[{\"label\":\"3期\"},{\"label\":\"6期\"},{\"label\":\"12期\",\"selected\":true}],"
            + "\"groups\":[{\"title\":\"借款协议\",\"links\":[{\"name\":\"借款合同\",\"url\":\"http://127.0.0.1/c\"}]}],"
            + "\"schedule\":{\"title\":\"5000\",\"total\":\"5300\",\"installments\":[{\"period\":\"1\",\"amount\":\"442\",\"dueDate\":\"2021-10-01\"}]}}}";

    private final List<String> calls = new ArrayList<>();
    private final List<Map<String, String>> trials = new ArrayList<>();
    private Application app;

    @Before
    @SuppressWarnings("unchecked")
    public void startSdk() {
        app = RuntimeEnvironment.getApplication();
        AppContext.instance = new AppContext(app);
        ToastUtils.setContext(app);
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        PlatformApis platform = (PlatformApis) Proxy.newProxyInstance(PlatformApis.class.getClassLoader(),
                new Class[]{PlatformApis.class}, (proxy, method, args) -> {
                    calls.add(method.getName());
                    if (method.getName().equals("loanRefresh")) trials.add((Map<String, String>) args[0]);
                    return Flowable.just(new Gson().fromJson(BASE_DATA,
                            new TypeToken<Response<ContractInfo.ContractDetail>>() {}.getType()));
                });
        ApiServiceImpl api = new ApiServiceImpl(null, null, platform);
        AppContext.component = new AppComponent() {
            @Override public HttpClient getDataManager() { return null; }
            @Override public ApiServiceImpl getHttpService() { return api; }
        };
    }

    @After
    public void resetRx() {
        RxJavaPlugins.reset();
    }

    private LoanApplyActivity open() {
        // Declared as the manifest does for the SDK's pages: they draw their own tool bar.
        ActivityInfo info = new ActivityInfo();
        info.name = LoanApplyActivity.class.getName();
        info.packageName = app.getPackageName();
        info.theme = R.style.H5SdkTheme;
        shadowOf(app.getPackageManager()).addOrUpdateActivity(info);
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        LoanApplyActivity.start(host, "121242");
        Intent started = shadowOf(host).getNextStartedActivity();
        LoanApplyActivity page = Robolectric.buildActivity(LoanApplyActivity.class, started).setup().get();
        idle();
        return page;
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    private static List<TextView> texts(View view, List<TextView> out) {
        if (view instanceof TextView) out.add((TextView) view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) texts(((ViewGroup) view).getChildAt(i), out);
        }
        return out;
    }

    private static List<String> shown(View root) {
        List<String> out = new ArrayList<>();
        for (TextView text : texts(root, new ArrayList<>())) out.add(text.getText().toString());
        return out;
    }

    /** Taps the row (the holder's root) that shows text. */
    private static void tapRow(View root, String text) {
        for (TextView view : texts(root, new ArrayList<>())) {
            if (view.getText().toString().equals(text)) {
                View row = view;
                while (!row.hasOnClickListeners()) row = (View) row.getParent();
                row.performClick();
                return;
            }
        }
        throw new AssertionError("no row shows " + text);
    }

    @Test
    public void startOpensThePageWithTheBaseDataRows() {
        LoanApplyActivity page = open();

        assertEquals("[getLoanReplyBaseData]", calls.toString());
        List<String> rows = shown(page.findViewById(R.id.list));
        assertTrue(rows.toString(), rows.containsAll(Arrays.asList(
                "5,000", "按月还款", "借多久", "12期", "首期应还", "¥ 5300", "收款银行", "示例银行(0001)")));
        List<String> bottom = shown(page.findViewById(R.id.bottom_container));
        assertTrue(bottom.toString(), bottom.containsAll(Arrays.asList("阅读并同意《借款协议》", "申请借款")));
    }

    @Test
    public void choosingAPeriodShowsItAndRerunsTheTrialWithIt() {
        LoanApplyActivity page = open();

        tapRow(page.findViewById(R.id.list), "借多久");
        idle();
        Dialog picker = ShadowDialog.getLatestDialog();
        tapRow(picker.findViewById(R.id.list), "6期");
        picker.findViewById(R.id.confirm).performClick();
        idle();

        assertEquals(1, trials.size());
        assertEquals("6", trials.get(0).get("period"));
        assertEquals("5000", trials.get(0).get("amount"));
        assertTrue(shown(page.findViewById(R.id.list)).contains("6期"));
    }
}
