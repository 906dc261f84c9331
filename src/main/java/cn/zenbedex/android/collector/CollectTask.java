package cn.zenbedex.android.collector;

import cn.zenbedex.android.collector.internal.DataProvider;
import cn.zenbedex.android.collector.internal.IdClientCallback;

/**
 * Passes collector callbacks on to the manager: a ready provider is collected, and a failed one is
 * still reported.
 */
class CollectTask implements IdClientCallback {
    final CollectorManager manager;

    CollectTask(CollectorManager manager) {
        this.manager = manager;
    }

    @Override
    public void notifyReady(DataProvider provider) {
        this.manager.collect(provider);
    }

    @Override
    public void onCollectorFailed(DataProvider provider) {
        this.manager.reportResult(provider);
    }
}
