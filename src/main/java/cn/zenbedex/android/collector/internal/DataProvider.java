package cn.zenbedex.android.collector.internal;

import android.support.annotation.Nullable;

public interface DataProvider {
    @Nullable
    String getReport();

    @Nullable
    String getDeviceId();

    @Nullable
    String getSerial();

    void release();

    @Nullable
    String getUniqueId();
}
