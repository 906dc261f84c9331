package cn.zenbedex.android.oaid;

import vendor.identifier.service.aidl.IdProviderService;
import vendor.identifier.service.aidl.IdProviderServiceStub;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;
import android.support.annotation.Nullable;

import cn.zenbedex.android.collector.internal.BoundServiceCollector;
import cn.zenbedex.android.collector.internal.IdClientCallback;
import cn.zenbedex.android.shell.util.ObfuscatedStringResolver;

public class OaidServiceClient extends BoundServiceCollector {
    private IdProviderService service;


    public OaidServiceClient(Context context, IdClientCallback done) {
        super(context, done);
    }

    @Override
    protected void onServiceBound(ComponentName cn, IBinder binder) {
        service = IdProviderServiceStub.asInterface(binder);
        ServiceProbeBase.setWrapper(this);
    }

    @Nullable
    @Override
    public String getDeviceId() {
        if (service != null) {
            String packageName = context.getPackageName();
            try {
                return service.getDeviceId(packageName);

            } catch (Exception e) {
                addMessage(ObfuscatedStringResolver.resolve("", "", ""));
            }
        }
        return null;
    }

    @Nullable
    @Override
    public String getSerial() {
        if (service != null) {
            String packageName = context.getPackageName();
            try {
                return service.getSerial(packageName);

            } catch (Exception e) {
                addMessage(ObfuscatedStringResolver.resolve("", "", ""));
            }
        }
        return null;
    }

    @Override
    protected Intent createBindIntent() {
        Intent intent = new Intent();
        intent.setClassName(ObfuscatedStringResolver.resolve("", "", ""),
                ObfuscatedStringResolver.resolve("", "", ""));
        return intent;
    }

    @Nullable
    @Override
    public String getUniqueId() {
        if (service != null) {
            try {
                return service.getUniqueId();

            } catch (Exception e) {
                addMessage(ObfuscatedStringResolver.resolve("", "", ""));
            }
        }
        return null;
    }
}
