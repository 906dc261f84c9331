package app.token;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import cn.zenbedex.android.shell.support.ObfuscatedStringResolver;

public abstract class TokenServiceStub extends Binder implements ITokenService {
    private static final String DESCRIPTOR = ObfuscatedStringResolver.decode("", "", "");

    public static ITokenService asInterface(IBinder obj) {
        if (obj == null) {
            return null;
        }
        IInterface iin = obj.queryLocalInterface(ObfuscatedStringResolver.decode("", "", ""));
        if (iin == null || !(iin instanceof ITokenService)) {
            return new TokenServiceProxy(obj);
        }
        return (ITokenService) iin;
    }

    public static ITokenService getDefaultImpl() {
        return TokenServiceProxy.sDefaultImpl;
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
                String result0 = this.getToken();
                reply.writeNoException();
                reply.writeString(result0);
                return true;
            case 2:
                data.enforceInterface(descriptor);
                String result1 = this.getTokenFor(data.readString());
                reply.writeNoException();
                reply.writeString(result1);
                return true;
            case 3:
                data.enforceInterface(descriptor);
                String result2 = this.verifyToken(data.readString());
                reply.writeNoException();
                reply.writeString(result2);
                return true;
            default:
                return super.onTransact(code, data, reply, flags);
        }
    }
}
