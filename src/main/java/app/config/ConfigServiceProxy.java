package app.config;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import cn.zenbedex.android.shell.support.ObfuscatedStringResolver;

final class ConfigServiceProxy implements IConfigService {
    ConfigServiceProxy(IBinder iBinder) {
        this.mRemote = iBinder;
    }

    @Override
    public final IBinder asBinder() {
        return this.mRemote;
    }

    @Override
    public final boolean isActive() throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken(ObfuscatedStringResolver.decode("", "", ""));
            if (!this.mRemote.transact(1, data, reply, 0) && ConfigServiceStub.getDefaultImpl() != null) {
                return ConfigServiceStub.getDefaultImpl().isActive();
            }
            reply.readException();
            return reply.readInt() != 0;
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    @Override
    public final String getSessionId() throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken(ObfuscatedStringResolver.decode("", "", ""));
            if (!this.mRemote.transact(2, data, reply, 0) && ConfigServiceStub.getDefaultImpl() != null) {
                return ConfigServiceStub.getDefaultImpl().getSessionId();
            }
            reply.readException();
            return reply.readString();
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    @Override
    public final String getUserAgent() throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken(ObfuscatedStringResolver.decode("", "", ""));
            if (!this.mRemote.transact(3, data, reply, 0) && ConfigServiceStub.getDefaultImpl() != null) {
                return ConfigServiceStub.getDefaultImpl().getUserAgent();
            }
            reply.readException();
            return reply.readString();
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    @Override
    public final String getLocale() throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken(ObfuscatedStringResolver.decode("", "", ""));
            if (!this.mRemote.transact(4, data, reply, 0) && ConfigServiceStub.getDefaultImpl() != null) {
                return ConfigServiceStub.getDefaultImpl().getLocale();
            }
            reply.readException();
            return reply.readString();
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    @Override
    public final boolean isEnabled() throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken(ObfuscatedStringResolver.decode("", "", ""));
            if (!this.mRemote.transact(5, data, reply, 0) && ConfigServiceStub.getDefaultImpl() != null) {
                return ConfigServiceStub.getDefaultImpl().isEnabled();
            }
            reply.readException();
            return reply.readInt() != 0;
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    @Override
    public final void reset() throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken(ObfuscatedStringResolver.decode("", "", ""));
            if (!this.mRemote.transact(6, data, reply, 0) && ConfigServiceStub.getDefaultImpl() != null) {
                ConfigServiceStub.getDefaultImpl().reset();
                return;
            }
            reply.readException();
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    private IBinder mRemote;

    public static IConfigService sDefaultImpl;
}
