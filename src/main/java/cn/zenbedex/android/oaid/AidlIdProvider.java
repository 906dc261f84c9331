package cn.zenbedex.android.oaid;

import vendor.oaid.aidl.OaidInterface;
import vendor.oaid.aidl.OaidStub;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

import cn.zenbedex.android.collector.internal.BoundServiceCollector;
import cn.zenbedex.android.collector.internal.IdClientCallback;
import cn.zenbedex.android.shell.support.ObfuscatedStringResolver;

public class AidlIdProvider extends BoundServiceCollector {

    private static OaidInterface service;

    public AidlIdProvider(Context context, IdClientCallback callback) {
        super(context, callback);
    }

    @Override
    public void onServiceBound(ComponentName componentName, IBinder iBinder) {
        service = OaidStub.asInterface(iBinder);
        this.reporter.notifyReady(this);
    }

    @Override
    public String getDeviceId() {
        return null == service ? null : (String) callService(0);
    }

    @Override
    public String getSerial() {
        return null == service ? null : (String) callService(1);
    }

    private Object callService(int methodId) {
        Object ret = null;
        try {
            switch (methodId) {
                case 0:
                    ret = service.getVaid(this.context.getPackageName());
                    break;
                case 1:
                    ret = service.getAaid(this.context.getPackageName());
                    break;
                default:
                    ret = service.getOaid();
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return ret;
    }

    @Override
    public Intent createBindIntent() {
        Intent intent = new Intent();
        intent.setClassName(ObfuscatedStringResolver.decode("", "", ""), ObfuscatedStringResolver.decode("", "", ""));
        return intent;
    }

    @Override
    public String getUniqueId() {
        return null == service ? null : (String) callService(2);
    }
}
