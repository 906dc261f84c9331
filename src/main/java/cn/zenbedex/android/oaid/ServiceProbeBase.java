package cn.zenbedex.android.oaid;

import android.content.Context;
import android.support.annotation.Nullable;

import cn.zenbedex.android.collector.internal.IdClientCallback;
import cn.zenbedex.android.collector.internal.InfoCollector;

public class ServiceProbeBase extends InfoCollector {

    private final ReflectIdProvider wrapper;

    public ServiceProbeBase(Context context, IdClientCallback scb) {
        super(context, scb);
        wrapper = new ReflectIdProvider(context, scb);
    }

    @Override
    @Nullable
    public String getDeviceId() {
        return null != wrapper ? wrapper.getDeviceId() : null;
    }

    @Override
    @Nullable
    public String getUniqueId() {
        return null != this.wrapper ? this.wrapper.getUniqueId() : null;
    }

    @Override
    @Nullable
    public String getSerial() {
        return null != this.wrapper ? this.wrapper.getSerial() : null;
    }

}
