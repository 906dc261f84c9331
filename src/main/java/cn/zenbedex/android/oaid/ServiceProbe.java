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
import cn.zenbedex.android.shell.support.ObfuscatedStringResolver;

public class ServiceProbe extends BoundServiceCollector {

    private final static String logTag = ObfuscatedStringResolver.decode("", "", "");

    private ComponentIdService mIService;

    public ServiceProbe(Context context, IdClientCallback callback) {
        super(context, callback);
    }

    @Override
    public void onServiceBound(ComponentName name, IBinder service) {
        mIService = ComponentIdServiceStub.asInterface(service);
        reporter.notifyReady(this);
    }

    @Override
    public Intent createBindIntent() {
        Intent intent = new Intent(ObfuscatedStringResolver.decode("", "", ""));
        ComponentName component = new ComponentName(ObfuscatedStringResolver.decode("", "", ""), ObfuscatedStringResolver.decode("", "", ""));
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
