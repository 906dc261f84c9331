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
import cn.zenbedex.android.shell.support.ObfuscatedStringResolver;

public class OaidServiceClient extends BoundServiceCollector {
    private IdProviderService service;


    public OaidServiceClient(Context context, IdClientCallback done) {
        super(context, done);
    }

    @Override
    public void onServiceBound(ComponentName cn, IBinder binder) {
        service = IdProviderServiceStub.asInterface(binder);
        this.reporter.notifyReady(this);
    }

    @Nullable
    @Override
    public String getDeviceId() {
        if (service != null) {
            String packageName = context.getPackageName();
            try {
                return service.getDeviceId(packageName);

            } catch (Exception e) {
                addMessage(ObfuscatedStringResolver.decode("", "", ""));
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
                addMessage(ObfuscatedStringResolver.decode("", "", ""));
            }
        }
        return null;
    }

    @Override
    public Intent createBindIntent() {
        Intent intent = new Intent();
        intent.setClassName(ObfuscatedStringResolver.decode("", "", ""),
                ObfuscatedStringResolver.decode("", "", ""));
        return intent;
    }

    @Nullable
    @Override
    public String getUniqueId() {
        if (service != null) {
            try {
                return service.getUniqueId();

            } catch (Exception e) {
                addMessage(ObfuscatedStringResolver.decode("", "", ""));
            }
        }
        return null;
    }
}
