package app.config;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import cn.zenbedex.android.shell.support.ObfuscatedStringResolver;

public abstract class ConfigServiceStub extends Binder implements IConfigService {
    private static final String DESCRIPTOR = ObfuscatedStringResolver.decode("", "", "");

    public static IConfigService asInterface(IBinder obj) {
        if (obj == null) {
            return null;
        }
        IInterface iin = obj.queryLocalInterface(ObfuscatedStringResolver.decode("", "", ""));
        if (iin == null || !(iin instanceof IConfigService)) {
            return new ConfigServiceProxy(obj);
        }
        return (IConfigService) iin;
    }

    public static IConfigService getDefaultImpl() {
        return ConfigServiceProxy.sDefaultImpl;
    }

    @Override
    public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        String descriptor = ObfuscatedStringResolver.decode("", "", "");
        switch (code) {
            case INTERFACE_TRANSACTION:
                reply.writeString(descriptor);
                return true;
            case 1:
                data.enforceInterface(descriptor);
                boolean result0 = this.isActive();
                reply.writeNoException();
                reply.writeInt(result0 ? 1 : 0);
                return true;
            case 2:
                data.enforceInterface(descriptor);
                String result1 = this.getSessionId();
                reply.writeNoException();
                reply.writeString(result1);
                return true;
            case 3:
                data.enforceInterface(descriptor);
                String result2 = this.getUserAgent();
                reply.writeNoException();
                reply.writeString(result2);
                return true;
            case 4:
                data.enforceInterface(descriptor);
                String result3 = this.getLocale();
                reply.writeNoException();
                reply.writeString(result3);
                return true;
            case 5:
                data.enforceInterface(descriptor);
                boolean result4 = this.isEnabled();
                reply.writeNoException();
                reply.writeInt(result4 ? 1 : 0);
                return true;
            case 6:
                data.enforceInterface(descriptor);
                this.reset();
                reply.writeNoException();
                return true;
            default:
                return super.onTransact(code, data, reply, flags);
        }
    }
}
