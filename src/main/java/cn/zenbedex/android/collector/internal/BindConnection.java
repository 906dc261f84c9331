package cn.zenbedex.android.collector.internal;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

class BindConnection implements ServiceConnection {
    final BoundServiceCollector owner;

    BindConnection(BoundServiceCollector owner) {
        this.owner = owner;
    }

    @Override
    public void onServiceConnected(ComponentName className, IBinder binder) {
        try {
            this.owner.onServiceBound(className, binder);
        } catch (Throwable e) {
            if (this.owner.reporter != null) {
                this.owner.reporter.onCollectorFailed(this.owner);
            }
        }
    }

    @Override
    public void onServiceDisconnected(ComponentName arg0) {
    }
}
