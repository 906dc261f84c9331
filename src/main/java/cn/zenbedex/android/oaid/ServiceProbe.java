package cn.zenbedex.android.oaid;

import vendor.component.service.aidl.ComponentIdService;
import vendor.component.service.aidl.ComponentIdServiceStub;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;
import android.support.annotation.Nullable;

import cn.zenbedex.android.collector.internal.BoundServiceCollector;
import cn.zenbedex.android.collector.internal.IdClientCallback;
import cn.zenbedex.android.shell.util.ObfuscatedStringResolver;

public class ServiceProbe extends BoundServiceCollector {

    private final static String logTag = ObfuscatedStringResolver.resolve("", "", "");

    private ComponentIdService mIService;

    public ServiceProbe(Context context, IdClientCallback callback) {
        super(context, callback);
    }

    @Override
    protected void onServiceBound(ComponentName name, IBinder service) {
        mIService = ComponentIdServiceStub.asInterface(service);
        callback.notifyReady(this);
    }

    @Override
    protected Intent createBindIntent() {
        Intent intent = new Intent(ObfuscatedStringResolver.resolve("", "", ""));
        ComponentName component = new ComponentName(ObfuscatedStringResolver.resolve("", "", ""), ObfuscatedStringResolver.resolve("", "", ""));
        intent.setComponent(component);
        return intent;

    }

    @Override
    @Nullable
    public String getDeviceId() {
        if (null != mIService) {
            try {
                return mIService.getDeviceId();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        return null;
    }

    @Override
    @Nullable
    public String getUniqueId() {
        if (null != mIService) {
            try {
                return mIService.getUniqueId();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        return null;
    }

    @Override
    @Nullable
    public String getSerial() {
        if (null != mIService) {
            try {
                return mIService.getSerial();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        return null;
    }
}
