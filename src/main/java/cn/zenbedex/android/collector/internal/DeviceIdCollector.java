package cn.zenbedex.android.collector.internal;

import deviceid.remote.aidl.IdService;
import deviceid.remote.aidl.IdServiceStub;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;
import android.support.annotation.Nullable;
import android.util.Log;

import cn.zenbedex.android.shell.support.ObfuscatedStringResolver;

public class DeviceIdCollector extends BoundServiceCollector {
    private static String logTag = ObfuscatedStringResolver.decode("", "", ""); //$NON-NLS-1$
    private IdService service = null;

    public DeviceIdCollector(Context ctx, IdClientCallback callback) {
        super(ctx, callback);
    }

    public static void sendToService(Context ctx, String jdid) {
        Intent intent = new Intent();
        intent.setClassName(ObfuscatedStringResolver.decode("", "", ""), ObfuscatedStringResolver.decode("", "", "")); //$NON-NLS-1$ //$NON-NLS-2$
        intent.setAction(ObfuscatedStringResolver.decode("", "", "")); //$NON-NLS-1$ //$NON-NLS-2$
        intent.putExtra(ObfuscatedStringResolver.decode("", "", ""), jdid); //$NON-NLS-1$ //$NON-NLS-2$
        try {
            intent.putExtra(ObfuscatedStringResolver.decode("", "", ""), true); //$NON-NLS-1$ //$NON-NLS-2$
            if (ctx.startService(intent) == null) {
                Log.d(logTag, ObfuscatedStringResolver.decode("", "", "")); //$NON-NLS-1$
            }
        } catch (Throwable e) {
            Log.e(logTag, ObfuscatedStringResolver.decode("", "", ""), e); //$NON-NLS-1$
        }
    }

    @Override
    public void onServiceBound(ComponentName className, IBinder binder) {
        this.service = IdServiceStub.asInterface(binder);
        this.reporter.notifyReady(this);
    }

    @Override
    @Nullable
    public String getDeviceId() {
        String did = null;
        if (this.service != null) {
            try {
                did = this.service.getDeviceId();
            } catch (Exception e) {
                String msg = ObfuscatedStringResolver.decode("", "", ""); //$NON-NLS-1$
                addMessage(msg);
            }
        }
        return did;
    }

    @Override
    @Nullable
    public String getSerial() {
        String cid = null;
        if (this.service != null) {
            try {
                cid = this.service.getSerial();
            } catch (Exception e) {
                String msg = ObfuscatedStringResolver.decode("", "", ""); //$NON-NLS-1$
                addMessage(msg);
            }
        }
        return cid;
    }

    @Override
    public Intent createBindIntent() {
        Intent intent = new Intent();
        intent.setClassName(ObfuscatedStringResolver.decode("", "", ""), ObfuscatedStringResolver.decode("", "", "")); //$NON-NLS-1$ //$NON-NLS-2$
        intent.setAction(ObfuscatedStringResolver.decode("", "", "")); //$NON-NLS-1$ //$NON-NLS-2$
        intent.putExtra(ObfuscatedStringResolver.decode("", "", ""), getAppPackageName()); //$NON-NLS-1$ //$NON-NLS-2$
        return intent;
    }

    @Override
    @Nullable
    public String getUniqueId() {
        String iid = null;
        if (this.service != null) {
            try {
                iid = this.service.getUniqueId();
            } catch (Exception e) {
                String msg = ObfuscatedStringResolver.decode("", "", ""); //$NON-NLS-1$
                addMessage(msg);
            }
        }
        return iid;
    }
}
