package cn.zenbedex.android.oaid;

import vendor.intent.service.aidl.IntentIdService;
import vendor.intent.service.aidl.IntentIdServiceStub;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

import cn.zenbedex.android.collector.internal.BoundServiceCollector;
import cn.zenbedex.android.collector.internal.IdClientCallback;
import cn.zenbedex.android.shell.support.ObfuscatedStringResolver;

public class IntentProbe extends BoundServiceCollector {

    private static final String logTag = ObfuscatedStringResolver.decode("", "", "");

    private IntentIdService mIService;
    private static final char[] HEX_UPPER = new char[]{'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'A', 'B', 'C', 'D', 'E', 'F'};
    private static final char[] HEX_LOWER = new char[]{'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f'};

    public IntentProbe(Context context, IdClientCallback callback) {
        super(context, callback);
        bind();
    }

    private IntentIdService getService() {
        return mIService;
    }

    @Override
    public String getDeviceId() {
        return null;
    }

    @Override
    public String getUniqueId() {
        IntentIdService service = this.getService();
        if (null != service) {
            try {
                String id = service.getId();
                service.release();
                return id;
            } catch (Exception e) {

                e.printStackTrace();
                return null;
            }
        } else {
            return null;
        }
    }


    @Override
    public Intent createBindIntent() {
        Intent intent = new Intent(ObfuscatedStringResolver.decode("", "", ""));
        intent.setPackage(ObfuscatedStringResolver.decode("", "", ""));
        return intent;
    }

    @Override
    public void onServiceBound(ComponentName name, IBinder service) {
        mIService = IntentIdServiceStub.asInterface(service);
        reporter.notifyReady(this);
    }

    @Override
    public String getSerial() {
        return null;
    }

}
