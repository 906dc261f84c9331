package cn.zenbedex.android.shell;

import static org.junit.Assert.assertTrue;

import android.util.Log;

import cn.zenbedex.android.collector.CollectorManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class FMAgentTest {
    @Test
    public void initStartsTheCollectorAndTakesItsResult() {
        long before = System.currentTimeMillis();
        FMAgent.init(RuntimeEnvironment.getApplication(), FMAgent.ENV_PRODUCTION);
        assertTrue(CollectorManager.getInstance().startTime >= before);
        boolean logged = false;
        for (ShadowLog.LogItem item : ShadowLog.getLogs()) {
            logged |= item.type == Log.INFO;
        }
        assertTrue(logged);
    }
}
