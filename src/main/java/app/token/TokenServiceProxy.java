package app.token;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import cn.zenbedex.android.shell.support.ObfuscatedStringResolver;

final class TokenServiceProxy implements ITokenService {
    TokenServiceProxy(IBinder iBinder) {
        this.mRemote = iBinder;
    }

    @Override
    public final IBinder asBinder() {
        return this.mRemote;
    }

    @Override
    public final String getToken() throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken(ObfuscatedStringResolver.decode("", "", ""));
            if (!this.mRemote.transact(1, data, reply, 0) && TokenServiceStub.getDefaultImpl() != null) {
                return TokenServiceStub.getDefaultImpl().getToken();
            }
            reply.readException();
            return reply.readString();
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    @Override
    public final String getTokenFor(String url) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken(ObfuscatedStringResolver.decode("", "", ""));
            data.writeString(url);
            if (!this.mRemote.transact(2, data, reply, 0) && TokenServiceStub.getDefaultImpl() != null) {
                return TokenServiceStub.getDefaultImpl().getTokenFor(url);
            }
            reply.readException();
            return reply.readString();
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    @Override
    public final String verifyToken(String enableFlag) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken(ObfuscatedStringResolver.decode("", "", ""));
            data.writeString(enableFlag);
            if (!this.mRemote.transact(3, data, reply, 0) && TokenServiceStub.getDefaultImpl() != null) {
                return TokenServiceStub.getDefaultImpl().verifyToken(enableFlag);
            }
            reply.readException();
            return reply.readString();
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    private IBinder mRemote;

    public static ITokenService sDefaultImpl;
}
