package cn.zenbedex.android.collector;

/**
 * Receives the collector's result. FMAgent implements it to log the result as JSON.
 */
public interface MemoryCollector {
    void onResult(CollectResult result);
}
