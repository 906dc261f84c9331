package cn.zenbedex.android.shell;

import android.content.Context;

import cn.zenbedex.android.collector.CollectResult;
import cn.zenbedex.android.collector.CollectorManager;
import cn.zenbedex.android.collector.MemoryCollector;
import cn.zenbedex.android.shell.support.LogUtil;
import cn.zenbedex.android.shell.support.ObfuscatedStringResolver;

// Entry point of the device-data SDK: init starts the device-id collector and logs its result.
public class FMAgent implements MemoryCollector {
    public static final String ENV_PRODUCTION = ObfuscatedStringResolver.decode("", "", "");

    /**
     * Only init creates instances, one per call, and each is handed to the collector to receive
     * its result.
     */
    private FMAgent() {
    }

    // The environment is taken as the callers pass it; the collector has no use for it.
    public static void init(Context context, String env) {
        CollectorManager.getInstance().init(context, new FMAgent());
    }

    @Override
    public void onResult(CollectResult result) {
        LogUtil.logInfo(String.valueOf(result.toJson()));
    }
}
