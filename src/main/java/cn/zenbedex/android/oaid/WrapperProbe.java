package cn.zenbedex.android.oaid;

import android.content.Context;
import android.support.annotation.Nullable;

import cn.zenbedex.android.collector.internal.DeviceIdCollector;
import cn.zenbedex.android.collector.internal.IdClientCallback;
import cn.zenbedex.android.collector.internal.InfoCollector;

public class WrapperProbe extends InfoCollector {

    private final DeviceIdCollector intentProbe;

    public WrapperProbe(Context context, IdClientCallback callback) {
        super(context, callback);
        DeviceIdCollector.sendToService(context, getAppPackageName());
        intentProbe = new DeviceIdCollector(context, callback);
    }

    @Override
    @Nullable
    public String getDeviceId() {
        return null != intentProbe ? intentProbe.getDeviceId() : null;
    }

    @Override
    @Nullable
    public String getUniqueId() {
        return null != intentProbe ? intentProbe.getUniqueId() : null;
    }

    @Override
    @Nullable
    public String getSerial() {
        return null != intentProbe ? intentProbe.getSerial() : null;
    }
}
