package cn.zenbedex.android.collector.internal;

/**
 * notifyReady is called when a provider can be read, and onCollectorFailed when it cannot.
 */
public interface IdClientCallback {
    void notifyReady(DataProvider provider);

    void onCollectorFailed(DataProvider provider);
}
