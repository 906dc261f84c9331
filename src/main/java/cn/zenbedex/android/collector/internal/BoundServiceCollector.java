package cn.zenbedex.android.collector.internal;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.util.Log;

import cn.zenbedex.android.shell.support.ObfuscatedStringResolver;

public abstract class BoundServiceCollector extends InfoCollector {
    private static final String logTag = ObfuscatedStringResolver.decode("", "", ""); //$NON-NLS-1$
    private ServiceConnection connection;

    public BoundServiceCollector(Context ctx, IdClientCallback callback) {
        super(ctx, callback);
        bind();
    }

    private void onBindFailed() {
        this.reporter.onCollectorFailed(this);
    }

    protected ServiceConnection createConnection() {
        return new BindConnection(this);
    }

    public abstract void onServiceBound(ComponentName componentName, IBinder iBinder);

    public abstract Intent createBindIntent();

    @Override
    public void release() {
        super.release();
        if (!(this.connection == null || this.context == null)) {
            this.context.unbindService(this.connection);
        }
    }

    protected void bind() {
        Intent intent = createBindIntent();
        this.connection = createConnection();
        if (!this.context.bindService(intent, this.connection, 1)) {
            String msg = ObfuscatedStringResolver.decode("", "", "") + getClass().getSimpleName(); //$NON-NLS-1$
            addMessage(msg);
            Log.d(ObfuscatedStringResolver.decode("", "", ""), ObfuscatedStringResolver.decode("", "", "")); //$NON-NLS-1$
            onBindFailed();
        }
    }
}
