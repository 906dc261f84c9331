package app.status;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import cn.zenbedex.android.shell.support.ObfuscatedStringResolver;

public abstract class StatusServiceStub extends Binder implements IStatusService {
    private static final String DESCRIPTOR = ObfuscatedStringResolver.decode("", "", "");

    public static IStatusService asInterface(IBinder obj) {
        if (obj == null) {
            return null;
        }
        IInterface iin = obj.queryLocalInterface(ObfuscatedStringResolver.decode("", "", ""));
        if (iin == null || !(iin instanceof IStatusService)) {
            return new StatusServiceProxy(obj);
        }
        return (IStatusService) iin;
    }

    public static IStatusService getDefaultImpl() {
        return StatusServiceProxy.sDefaultImpl;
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
                boolean result0 = this.isReady();
                reply.writeNoException();
                reply.writeInt(result0 ? 1 : 0);
                return true;
            case 2:
                data.enforceInterface(descriptor);
                String result1 = this.getPlatform();
                reply.writeNoException();
                reply.writeString(result1);
                return true;
            case 3:
                data.enforceInterface(descriptor);
                String result2 = this.getRegion();
                reply.writeNoException();
                reply.writeString(result2);
                return true;
            case 4:
                data.enforceInterface(descriptor);
                String result3 = this.getChannel();
                reply.writeNoException();
                reply.writeString(result3);
                return true;
            case 5:
                data.enforceInterface(descriptor);
                String result4 = this.getOaid();
                reply.writeNoException();
                reply.writeString(result4);
                return true;
            default:
                return super.onTransact(code, data, reply, flags);
        }
    }
}
